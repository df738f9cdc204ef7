/*
 * Gives optional touch feedback as a key-click sound and a short vibration, each gated by its own
 * stored preference and played through a system service.
 */
package app.feedback

import android.content.Context
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator

import com.mivelor.lib.common.app.CommonLib

import util.Preferences

object TouchFeedback {

    @JvmStatic
    fun playTouchSound() {
        // The touch sound stays off until the user turns it on.
        val enable = Preferences.getBoolean("user_touch_tone", false)
        if (!enable) return

        // Exceptions from the service lookup or playback are swallowed, so feedback cannot break
        // the caller.
        try {
            val mgr = CommonLib.application().applicationContext
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            mgr.playSoundEffect(AudioManager.FX_KEY_CLICK, 1.0f)
        }
        catch (ex: Exception) {
        }
    }

    @JvmStatic
    fun vibrateOnTouch() {
        // Unlike the sound, vibration is on by default.
        val enable = Preferences.getBoolean("user_touch_vibrate", true)
        if (!enable) return

        try {
            val mgr = CommonLib.application().applicationContext
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // A 32 ms pulse at amplitude 64 on the 1–255 scale.
            val effect = VibrationEffect.createOneShot(32, 64)
            mgr.vibrate(effect)
        }
        catch (ex: Exception) {
        }
    }

}
