package uiconfig;

import android.content.Context;
import android.graphics.Typeface;

import app.ui.TransitionType;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import uikit.FontWeight;
import uikit.TextTone;

/**
 * The UI config every screen reads (through CommonLib.uiConfig()): application context, the typeface of each
 * font weight, the text colour of each tone, the default screen transition and the locale.
 * RemoteApp.onCreate builds it from a UiConfigBuilder and stores it in instance.
 */
public final class UiConfig {
   /**
    * Static and mutable; it stays null until RemoteApp.onCreate stores it, so reading it before
    * then gives null.
    */
   public static UiConfig instance;

   public Context context;
   /**
    * An EnumMap holds at most one typeface per weight and iterates in declaration order. It
    * rejects null keys on put.
    */
   public final Map<FontWeight, Typeface> typefaces = new EnumMap<>(FontWeight.class);
   public final Map<TextTone, Integer> textColors = new EnumMap<>(TextTone.class);
   public TransitionType transition;
   public Locale locale;

   /**
    * A weight whose font did not load has no entry and falls back to the default typeface.
    */
   public Typeface getTypeface(FontWeight weight) {
      // EnumMap.get(null) returns null, so a null weight also falls back to the default typeface.
      Typeface typeface = typefaces.get(weight);
      return typeface != null ? typeface : Typeface.DEFAULT;
   }
}
