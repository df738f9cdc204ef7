// Stand-in for the ad SDK's com.google.android.gms.ads.AdSize (the name the app uses for it): width
// and height in dp plus the SDK's inline / anchored adaptive flags and inline maximum height.
package mobileads;

public final class BannerSize {
    public static final BannerSize INVALID = new BannerSize(0, 0);
    // The standard 320x50 banner, used when the screen size cannot be read.
    public static final BannerSize FALLBACK = new BannerSize(320, 50);

    private final int width;
    private final int height;
    public int inlineMaxHeight;
    public boolean inlineAdaptive;
    public boolean anchoredAdaptive;

    /**
     * Takes any size; the SDK's AdSize rejects negative widths and heights other than its special
     * values.
     */
    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
