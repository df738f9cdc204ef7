package app.event;

/**
 * A channel was launched on the current device; the control screen shows its panel page
 * (it names this event ShowPanelEvent).
 */
public final class ChannelChangedEvent {
}
