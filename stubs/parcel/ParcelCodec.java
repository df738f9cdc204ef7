// Stand-in for Play services' parcel helper: initMarker is its static marker value.
package parcel;

public final class ParcelCodec {
    public static final Object initMarker = new Object();

    private ParcelCodec() {
    }
}
