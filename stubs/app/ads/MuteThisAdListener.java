// Stand-in for the ad library's mute-this-ad listener binder interface.
package app.ads;

public interface MuteThisAdListener extends android.os.IInterface {
}
