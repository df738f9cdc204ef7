// Stand-in for a Play services safe-parcelable request (written with writeToParcel).
package api;

public abstract class RequestParcel extends parcel.BaseParcelable {
}
