// Stand-in for the ad library's AdSizeParcel (a safe-parcelable ad size). Nothing creates one.
package app.ads;

public abstract class AdSizeParcel extends parcel.BaseParcelable {
}
