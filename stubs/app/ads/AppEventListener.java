// Stand-in for the ad library's app event listener interface.
package app.ads;

public interface AppEventListener {
}
