package uiconfig;

import java.util.LinkedHashMap;
import java.util.Map;

import uikit.DisplaySize;
import uikit.FontWeight;
import uikit.TextTone;

/**
 * Builder of the UI config: RemoteApp fills it, then copies it into the UiConfig.
 * Colours and fonts are resource ids; the UiConfig gets the loaded typefaces.
 */
public final class UiConfigBuilder {
   /**
    * These fields are untyped Objects, so a wrong type fails only when the value is cast while
    * being copied into UiConfig.
    */
   public Object context;
   public Object transition;
   public Object locale;
   public Object highlightColor;
   public Object displaySize;
   /**
    * Kept in the order they were set. Setting the same weight or tone again replaces its resource
    * id.
    */
   public final Map<FontWeight, Integer> fonts = new LinkedHashMap<>();
   public final Map<TextTone, Integer> textColors = new LinkedHashMap<>();

   /**
    * The argument is the R8 default-argument mask of the original constructor; every field
    * starts unset here.
    */
   public UiConfigBuilder(int defaults) {
   }

   public void setTextColor(TextTone tone, int colorRes) {
      textColors.put(tone, colorRes);
   }

   public void setFont(FontWeight weight, int fontRes) {
      fonts.put(weight, fontRes);
   }
}
