package app.feedback

import app.queue.CommandQueue

import java.net.URLEncoder

/**
 * A request run on the search queue's thread. Kind 0 searches the queue's text on its device
 * (search/browse?keyword=), kind 1 sends the Backspace key. Nothing is sent without a device, or
 * for kind 0 without text.
 */
class CommandTask(@JvmField val queue: CommandQueue, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Read when the task runs, not when it is queued, so the latest device and text are used.
        val device = queue.device ?: return
        when (kind) {
            0 -> {
                val query = queue.query
                if (query.isNullOrBlank()) return
                // Trimmed, then URL-encoded: "my show " becomes "my+show".
                val keyword = URLEncoder.encode(query.trim(), "UTF-8")
                RokuTarget.sendPost(device, RokuCommand.SEARCH.buildPath(keyword))
            }
            else -> RokuTarget.sendPost(device, RokuCommand.KEY_PRESS.buildPath(RokuKey.BACKSPACE.keyName()))
        }
    }
}
