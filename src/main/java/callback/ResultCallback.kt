package callback

import app.feedback.Response

import threads.MainThread

/**
 * Reply handler of a request sent from the control screen. Kind 4 (search) runs callback on the
 * main thread whatever the reply's status, so the screen always leaves its waiting state.
 */
class ResultCallback(@JvmField val kind: Int, @JvmField val callback: () -> Any?) : (Response) -> Unit {

    override fun invoke(response: Response) {
        // Posted, not run inline; the response itself is never read.
        MainThread.post(callback)
    }
}
