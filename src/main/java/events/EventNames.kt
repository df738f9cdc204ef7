package events

/** The control screen's names of the device events. */
typealias DeviceSelectedEvent = DeviceSwitchedEvent

/**
 * Subscribing to DevicesChangedEvent does not deliver DeviceAddedEvent posts.
 */
typealias DevicesChangedEvent = DeviceRemovedEvent

typealias DeviceUpdatedEvent = app.event.DeviceUpdatedEvent

typealias ShowPanelEvent = app.event.ChannelChangedEvent
