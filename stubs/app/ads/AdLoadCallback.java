// Stand-in for the ad library's ad load callback interface.
package app.ads;

public interface AdLoadCallback {
}
