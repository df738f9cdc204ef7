package app.async

/** The connect screen's name of the main-thread scheduler. */
typealias Scheduler = threads.MainThread
