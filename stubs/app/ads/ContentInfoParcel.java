// Stand-in for the ad library's content-info safe parcelable. Nothing creates one.
package app.ads;

public abstract class ContentInfoParcel extends parcel.BaseParcelable {
}
