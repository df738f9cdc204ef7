package app.event

/** The connect screen's names of the device and exit events. */
typealias DeviceAddedEvent = events.DeviceAddedEvent

typealias DeviceSwitchedEvent = events.DeviceSwitchedEvent

/**
 * The connect screen's exit event is the same class as HideEvent.
 */
typealias ConnectExitEvent = events.HideEvent
