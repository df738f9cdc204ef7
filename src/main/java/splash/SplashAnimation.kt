package splash

import app.manage.StartupStage
import com.mivelor.roku.ui.activity.SplashActivity

/**
 * The splash's second step, run once the icon has faded in: slides the title and the spinner with
 * its text back (by offset) to where the layout puts them, then marks ANIMATION done.
 */
class SplashAnimation(private val activity: SplashActivity, private val offset: Float) : Runnable {
    override fun run() {
        // By the time the fade ends the screen may be closing. In that case nothing animates and
        // ANIMATION is never marked done.
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = activity.binding
        binding.splashAppName.animate().translationY(0f).setDuration(DURATION).start()
        binding.splashSpinIcon.animate().translationY(0f).setDuration(DURATION).start()
        // Only this third animation marks ANIMATION. All three share DURATION, so they end
        // together.
        binding.splashSpinText.animate().translationY(0f).setDuration(DURATION)
            .withEndAction { activity.finishedSteps[StartupStage.ANIMATION] = true }
            .start()
    }

    private companion object {
        const val DURATION = 320L
    }
}
