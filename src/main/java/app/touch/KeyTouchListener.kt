package app.touch

import android.view.MotionEvent
import android.view.View

import app.feedback.RokuCommand
import app.feedback.RokuTarget
import app.ui.FragmentKeyBinding

import com.mivelor.roku.RemoteApp

import net.RemoteHttp

/**
 * Touch handling of a remote key bound with PageFragment.bindKey (kind 1). Lifting the finger
 * after a plain tap sends keypress/<key>; after a press-and-hold (KeyLongClickListener sent
 * keydown and set binding.handled) it sends keyup/<key> instead, as does a cancelled touch. The
 * touch is not consumed, so the view keeps its pressed state and long-press detection.
 */
class KeyTouchListener(@JvmField val kind: Int, @JvmField val binding: FragmentKeyBinding) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                // handled is cleared before the key-up is sent, so the next touch starts as a
                // plain tap.
                if (binding.handled) {
                    binding.handled = false
                    sendKeyUp()
                } else {
                    // A null sharedState sends nothing, here and in sendKeyUp.
                    RemoteApp.sharedState?.sendKeyPress(binding.key)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled plain tap sends nothing; only a held key is released.
                if (binding.handled) {
                    binding.handled = false
                    sendKeyUp()
                }
            }
        }
        return false
    }

    private fun sendKeyUp() {
        val target: RokuTarget = RemoteApp.sharedState ?: return
        RemoteHttp.post(RemoteApp.memoryCache, target.address, RokuCommand.KEY_UP.buildPath(binding.key.keyName()))
    }
}
