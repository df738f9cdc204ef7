package core

/** The splash and control screens' names of the close-screens event. */
typealias SplashEvent = app.common.CloseScreenEvent

/**
 * Same class as SplashEvent, so a subscriber to either gets every post.
 */
typealias RestartEvent = app.common.CloseScreenEvent
