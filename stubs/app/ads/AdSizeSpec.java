// Stand-in for the ad library's ad size of a request: defaultSpec() is the size an app open ad
// asks for.
package app.ads;

public final class AdSizeSpec {
    private static final AdSizeSpec DEFAULT = new AdSizeSpec();

    private AdSizeSpec() {
    }

    public static AdSizeSpec defaultSpec() {
        return DEFAULT;
    }
}
