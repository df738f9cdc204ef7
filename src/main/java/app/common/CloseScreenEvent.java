package app.common;

/**
 * Closes or restarts the live screens: Navigator finishes, the splash ignores it and the control
 * screen reopens the splash. The splash and control screens name it SplashEvent and RestartEvent.
 */
public final class CloseScreenEvent {
}
