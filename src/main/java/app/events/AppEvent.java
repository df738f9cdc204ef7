package app.events;

/**
 * Nothing posts it: the remote pages subscribe to it so that EventBus.register finds a
 * subscriber method in every page.
 */
public final class AppEvent {
}
