package app.queue

import app.feedback.RokuTarget

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * State of the control screen's search: the device searched on, the text to search, and the single
 * thread that sends search and keyboard requests one after another. kind is the selector the
 * screen passes; it does not change the behaviour.
 */
class CommandQueue(@JvmField val kind: Int) {

    /**
     * Null until a device is set.
     */
    @JvmField
    var device: RokuTarget? = null

    @JvmField
    var query: String? = null

    /**
     * One thread, so search and keyboard requests reach the device in submission order.
     */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
