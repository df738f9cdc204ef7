// Stand-in for the ad library's publisher info parcel (taken by its ad service).
package info;

public abstract class PublisherInfo {
}
