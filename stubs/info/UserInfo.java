// Stand-in for the ad library's user info parcel (taken by its ad service).
package info;

public abstract class UserInfo {
}
