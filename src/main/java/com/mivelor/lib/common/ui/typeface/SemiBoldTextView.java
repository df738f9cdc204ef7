package com.mivelor.lib.common.ui.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.mivelor.lib.common.app.CommonLib;

import uikit.FontWeight;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that always uses the SEMIBOLD face from the shared UI config. It keeps the existing
 * style bits, such as italic.
 */
public final class SemiBoldTextView extends AppCompatTextView {
   public SemiBoldTextView(Context context, AttributeSet set, int defStyleAttr) {
      super(context, set);
      // The UI config must already be set up before inflation; RemoteApp.onCreate does this.
      this.setTypeface(CommonLib.uiConfig().getTypeface(FontWeight.SEMIBOLD), this.getTypeface() != null ? this.getTypeface().getStyle() : Typeface.NORMAL);
   }

   public SemiBoldTextView(Context context, AttributeSet set) {
      this(context, set, 0);
   }
}
