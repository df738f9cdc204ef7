package app.gesture

import android.view.View

import app.feedback.RokuCommand
import app.feedback.RokuTarget
import app.feedback.TouchFeedback
import app.ui.FragmentKeyBinding

import com.mivelor.roku.RemoteApp

import net.RemoteHttp

/**
 * Press-and-hold of a remote key bound with PageFragment.bindKey: sends keydown/<key> (with touch
 * feedback, unless throttled) and marks the binding handled, so KeyTouchListener sends keyup when
 * the finger lifts. Without a current device nothing is sent and the long click is not consumed.
 */
class KeyLongClickListener(@JvmField val binding: FragmentKeyBinding) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // Returning false leaves the long press unconsumed, so a plain click may still follow.
        val target: RokuTarget = RemoteApp.sharedState ?: return false
        // A throttled device gets no keydown, so handled stays false and no keyup is due.
        if (RokuTarget.isThrottled(target)) {
            return false
        }
        TouchFeedback.vibrateOnTouch()
        TouchFeedback.playTouchSound()
        // Set before the post so the touch listener sends keyup even when the request is slow.
        binding.handled = true
        RemoteHttp.post(RemoteApp.memoryCache, target.address, RokuCommand.KEY_DOWN.buildPath(binding.key.keyName()))
        // Consumed: no click, and so no keypress, follows the release.
        return true
    }
}
