/*
 * The four corners; AdPlacement always passes TOP_LEFT to native loaders.
 */
package app.ads;

public enum Corner {
   TOP_LEFT,
   TOP_RIGHT,
   BOTTOM_RIGHT,
   BOTTOM_LEFT
}
