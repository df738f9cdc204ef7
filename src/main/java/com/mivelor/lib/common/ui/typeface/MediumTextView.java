package com.mivelor.lib.common.ui.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.mivelor.lib.common.app.CommonLib;

import uikit.FontWeight;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that always uses the MEDIUM face from the shared UI config, whatever the XML attributes
 * say. It keeps the existing style bits.
 */
public final class MediumTextView extends AppCompatTextView {
   public MediumTextView(Context context, AttributeSet set, int defStyleAttr) {
      super(context, set);
      // The UI config must already be set up, as RemoteApp.onCreate does, before this view is
      // inflated.
      this.setTypeface(CommonLib.uiConfig().getTypeface(FontWeight.MEDIUM), this.getTypeface() != null ? this.getTypeface().getStyle() : Typeface.NORMAL);
   }

   public MediumTextView(Context context, AttributeSet set) {
      this(context, set, 0);
   }
}
