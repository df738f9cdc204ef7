// Stand-in for the ad library's test mode settings parcel (taken by its ad service).
package app.ads;

public abstract class TestModeSettings {
}
