/*
 * EditText that applies a font weight taken from the fontWeight styleable attribute, using the
 * typeface the shared UiConfig returns, and lets a caller intercept keys before the input method
 * sees them. The constructor resolves the weight once, setKeyPreImeListener installs the hook that
 * onKeyPreIme consults, and setCursorDrawableColor recolors the cursor on API 29 and later.
 */
package com.mivelor.lib.common.ui.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;

import com.mivelor.lib.common.app.CommonLib;
import com.mivelor.roku.R;


import kotlin.jvm.functions.Function2;

import uiconfig.StyleableAttrs;
import uiconfig.UiConfig;

import uikit.Dimens;
import uikit.FontWeight;

public final class ImeDetectiveEditText extends AppCompatEditText {
   /**
    * Called with the key code and event; a TRUE result consumes the event, otherwise default
    * handling runs.
    */
   public Function2 keyPreImeListener;

   /**
    * The defStyleAttr argument is not read: both the superclass and the attribute lookup use
    * R.attr.editTextStyle.
    */
   public ImeDetectiveEditText(Context context, AttributeSet set, int defStyleAttr) {
      super(context, set, R.attr.editTextStyle);
      TypedArray array = null;

      try {
         array = context.getTheme().obtainStyledAttributes(set, StyleableAttrs.fontWeight, R.attr.editTextStyle, 0);
         FontWeight weight = FontWeight.REGULAR;
         // Index 0 is the only attribute requested; when it is absent the REGULAR value comes
         // back, so weight stays REGULAR.
         int value = array.getInt(0, weight.getValue());
         UiConfig uiConfig = CommonLib.uiConfig();
         // map the styled value to a font weight, falling back to regular
         if (value == FontWeight.LIGHT.getValue()) {
            weight = FontWeight.LIGHT;
         } else if (value == FontWeight.REGULAR.getValue()) {
            weight = FontWeight.REGULAR;
         } else if (value == FontWeight.MEDIUM.getValue()) {
            weight = FontWeight.MEDIUM;
         } else if (value == FontWeight.SEMIBOLD.getValue()) {
            weight = FontWeight.SEMIBOLD;
         } else if (value == FontWeight.BOLD.getValue()) {
            weight = FontWeight.BOLD;
         }
         // Existing style bits such as italic are kept; with no typeface yet, NORMAL is used.
         this.setTypeface(uiConfig.getTypeface(weight), this.getTypeface() != null ? this.getTypeface().getStyle() : Typeface.NORMAL);
      } catch (Throwable e) {
         if (array != null) {
            array.recycle();
         }

         throw e;
      }

      array.recycle();
   }

   public ImeDetectiveEditText(Context context, AttributeSet set) {
      this(context, set, 0);
   }

   @Override
   public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
      Function2 listener = this.keyPreImeListener;
      boolean handled = false;
      if (listener != null) {
         // The result is cast and unboxed, so the listener must return a non-null Boolean or an
         // exception follows.
         if ((Boolean)listener.invoke(keyCode, event)) {
            handled = true;
         }
      }

      return handled ? true : super.onKeyPreIme(keyCode, event);
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
   }

   public final void setCursorDrawableColor(int colorRes) {
      // setTextCursorDrawable exists only from API 29, so on older devices this method does
      // nothing.
      if (Build.VERSION.SDK_INT >= 29) {
         Context context = this.getContext();
         int color = ContextCompat.getColor(context, colorRes);
         GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
         GradientDrawable drawable = new GradientDrawable(orientation, new int[]{color, color});
         Context sizeContext = this.getContext();
         // Both gradient colors are the same, so the 2 dp wide cursor is a solid bar as tall as
         // the text size.
         drawable.setSize(Dimens.dpToPx(sizeContext, 2.0F), (int)this.getTextSize());
         this.setTextCursorDrawable(drawable);
      }

   }

   public final void setKeyPreImeListener(Function2 listener) {
      this.keyPreImeListener = listener;
   }
}
