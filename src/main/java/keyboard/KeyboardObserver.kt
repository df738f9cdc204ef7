package keyboard

import com.mivelor.roku.ui.activity.ControlActivity

/**
 * Told by LayoutWatcher when the soft keyboard shows or hides; keeps the control screen's
 * keyboardVisible flag in step.
 */
class KeyboardObserver(@JvmField val activity: ControlActivity) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        // Only mirrors the state; nothing else here reacts to the change.
        activity.keyboardVisible = visible
    }
}
