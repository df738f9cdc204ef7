package app.common;

/**
 * Status bar icon colours: LIGHT sets the light-status-bar flag (dark icons), DARK clears it.
 */
public enum StatusBarTheme {
   /**
    * The names describe the bar's look; the icon colour is the opposite.
    */
   LIGHT,
   DARK
}
