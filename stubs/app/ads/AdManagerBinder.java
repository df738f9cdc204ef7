// Stand-in for the ad library's ad manager binder interface.
package app.ads;

public interface AdManagerBinder {
}
