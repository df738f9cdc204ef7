package app.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import com.mivelor.roku.R

/**
 * The loading spinner shown while a request runs: a dialog holding inflate_loader (a progress view
 * and the loader_message text) that the user cannot cancel.
 */
class SpinnerDialog(context: Context) {

    @JvmField
    val dialog: Dialog = Dialog(context)

    init {
        // Must precede setContentView; requesting a feature after content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.inflate_loader)
        // Neither back nor an outside tap dismisses it, so its owner must.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
