// Stand-in for the ad library's version info parcel (returned by its ad service).
package app.ads;

public abstract class VersionInfo {
}
