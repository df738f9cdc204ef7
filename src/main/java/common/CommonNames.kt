package common

/** The control screen's names of its network callback and of its search queue. */
typealias ConnectivityCallback = app.network.NetworkWatcher

/**
 * SearchController and CommandQueue are one class; the alias adds no behaviour.
 */
typealias SearchController = app.queue.CommandQueue
