package events;

/**
 * Leaves the app: every BaseRemoteActivity finishes. ConnectActivity posts it (as
 * ConnectExitEvent) when back is pressed twice there.
 */
public final class HideEvent {
}
