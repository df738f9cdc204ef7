package uikit;

/**
 * Text colour tones of the UI config.
 */
public enum TextTone {
   /**
    * These are keys of UiConfig's EnumMap, so reordering the constants changes its iteration
    * order.
    */
   LIGHT,
   NORMAL,
   DARK
}
