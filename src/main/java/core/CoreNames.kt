package core

/** The control screen's names of the font weights and of the main-thread scheduler. */
typealias FontWeight = uikit.FontWeight

/**
 * Delays and MainThread are one class; scheduling is MainThread's own.
 */
typealias Delays = threads.MainThread
