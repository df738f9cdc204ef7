/*
 * Holds one ad request's settings as a Parcelable value: the constructor fills the fields and
 * replaces some nulls, equals and hashCode give value comparison over most of them, and
 * writeToParcel serializes them as numbered tagged entries. The mutable requestTrace field sits
 * outside all three and is never written to a parcel.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.p0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import parcel.BaseParcelable;
import util.BundleUtils;

public final class AdRequestParcel extends BaseParcelable {
    /**
     * Public static CREATOR field, as Android's Parcelable contract requires for unmarshalling
     * this type.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new androidx.activity.result.a_2(21);
    public final int versionCode;
    public final long timestamp;
    public final Bundle extras;
    public final int requestType;
    public final List testDeviceIds;
    public final boolean manualImpressions;
    public final int orientation;
    public final boolean useLocation;
    public final String contentUrl;
    public final AdSizeParcel adSize;
    public final Location location;
    public final String publisherId;
    public final Bundle mediationExtras;
    public final Bundle customTargeting;
    public final List keywords;
    public final String requestAgent;
    public final String sessionId;
    public final boolean forChildDirected;
    public final ContentInfoParcel contentInfo;
    public final int adType;
    public final String category;
    public final List neighboringContentUrls;
    public final int adFormat;
    public final String label;
    public final int version;
    /** The request's trace, read by the app open ad loader; nothing sets it in this build. */
    public String requestTrace;

    /**
     * Stores all 25 arguments in declaration order. Null extras, mediationExtras and
     * neighboringContentUrls become an empty Bundle or ArrayList, so readers never see null there;
     * customTargeting, testDeviceIds, keywords and the other objects are kept as given, null
     * included, and lists and bundles are stored by reference, so later changes made by the caller
     * show through.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int requestType, List testDeviceIds, boolean manualImpressions, int orientation, boolean useLocation, String contentUrl, AdSizeParcel adSize, Location location, String publisherId, Bundle mediationExtras, Bundle customTargeting, List keywords, String requestAgent, String sessionId, boolean forChildDirected, ContentInfoParcel contentInfo, int adType, String category, List neighboringContentUrls, int adFormat, String label, int version) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        this.extras = extras == null ? new Bundle() : extras;
        this.requestType = requestType;
        this.testDeviceIds = testDeviceIds;
        this.manualImpressions = manualImpressions;
        this.orientation = orientation;
        this.useLocation = useLocation;
        this.contentUrl = contentUrl;
        this.adSize = adSize;
        this.location = location;
        this.publisherId = publisherId;
        this.mediationExtras = mediationExtras == null ? new Bundle() : mediationExtras;
        this.customTargeting = customTargeting;
        this.keywords = keywords;
        this.requestAgent = requestAgent;
        this.sessionId = sessionId;
        this.forChildDirected = forChildDirected;
        this.contentInfo = contentInfo;
        this.adType = adType;
        this.category = category;
        this.neighboringContentUrls = neighboringContentUrls == null ? new ArrayList<>() : neighboringContentUrls;
        this.adFormat = adFormat;
        this.label = label;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        // This also rejects null, since instanceof is false for null.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Primitives compare with ==, the three Bundles compare by content through
        // BundleUtils.bundlesEqual, and the other objects go through a shared helper; contentInfo
        // and requestTrace take no part, so two requests that differ only in contentInfo are
        // equal.
        return this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && BundleUtils.bundlesEqual(this.extras, adRequestParcel.extras) && this.requestType == adRequestParcel.requestType && p0_2.j(this.testDeviceIds, adRequestParcel.testDeviceIds) && this.manualImpressions == adRequestParcel.manualImpressions && this.orientation == adRequestParcel.orientation && this.useLocation == adRequestParcel.useLocation && p0_2.j(this.contentUrl, adRequestParcel.contentUrl) && p0_2.j(this.adSize, adRequestParcel.adSize) && p0_2.j(this.location, adRequestParcel.location) && p0_2.j(this.publisherId, adRequestParcel.publisherId) && BundleUtils.bundlesEqual(this.mediationExtras, adRequestParcel.mediationExtras) && BundleUtils.bundlesEqual(this.customTargeting, adRequestParcel.customTargeting) && p0_2.j(this.keywords, adRequestParcel.keywords) && p0_2.j(this.requestAgent, adRequestParcel.requestAgent) && p0_2.j(this.sessionId, adRequestParcel.sessionId) && this.forChildDirected == adRequestParcel.forChildDirected && this.adType == adRequestParcel.adType && p0_2.j(this.category, adRequestParcel.category) && p0_2.j(this.neighboringContentUrls, adRequestParcel.neighboringContentUrls) && this.adFormat == adRequestParcel.adFormat && p0_2.j(this.label, adRequestParcel.label) && this.version == adRequestParcel.version;
    }

    /**
     * Equal objects keep equal hashes only while every field listed here is also compared in
     * equals; Arrays.hashCode combines the boxed values in this fixed order, so the order matters
     * too.
     */
    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, except contentInfo and the Bundles, which hash by
        // identity and so would differ for equal contents.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), Integer.valueOf(this.requestType), this.testDeviceIds, Boolean.valueOf(this.manualImpressions), Integer.valueOf(this.orientation), Boolean.valueOf(this.useLocation), this.contentUrl, this.adSize, this.location, this.publisherId, this.keywords, this.requestAgent, this.sessionId, Boolean.valueOf(this.forChildDirected), Integer.valueOf(this.adType), this.category, this.neighboringContentUrls, Integer.valueOf(this.adFormat), this.label, Integer.valueOf(this.version)});
    }

    /**
     * Opens the entry with the first helper call and keeps its returned value in start. It then
     * writes each field under a tag number equal to its constructor position, 1 for versionCode
     * through 25 for version, and finally hands start to the closing call.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = p0_2.Z(parcel, 20293);
        p0_2.P(parcel, 1, this.versionCode);
        p0_2.Q(parcel, 2, this.timestamp);
        p0_2.M(parcel, 3, this.extras);
        p0_2.P(parcel, 4, this.requestType);
        p0_2.U(parcel, 5, this.testDeviceIds);
        p0_2.L(parcel, 6, this.manualImpressions);
        p0_2.P(parcel, 7, this.orientation);
        p0_2.L(parcel, 8, this.useLocation);
        p0_2.S(parcel, 9, this.contentUrl);
        // Nested parcelables (adSize, location, contentInfo) receive the caller's flags;
        // primitives, strings, lists and bundles are written without them.
        p0_2.R(parcel, 10, this.adSize, flags);
        p0_2.R(parcel, 11, this.location, flags);
        p0_2.S(parcel, 12, this.publisherId);
        p0_2.M(parcel, 13, this.mediationExtras);
        p0_2.M(parcel, 14, this.customTargeting);
        p0_2.U(parcel, 15, this.keywords);
        p0_2.S(parcel, 16, this.requestAgent);
        p0_2.S(parcel, 17, this.sessionId);
        p0_2.L(parcel, 18, this.forChildDirected);
        // contentInfo is written under tag 19 even though equals ignores it, so a parcel can carry
        // a difference that equality does not see.
        p0_2.R(parcel, 19, this.contentInfo, flags);
        p0_2.P(parcel, 20, this.adType);
        p0_2.S(parcel, 21, this.category);
        p0_2.U(parcel, 22, this.neighboringContentUrls);
        p0_2.P(parcel, 23, this.adFormat);
        p0_2.S(parcel, 24, this.label);
        p0_2.P(parcel, 25, this.version);
        // requestTrace has no tag here, so it never travels in the parcel.
        p0_2.j0(parcel, start);
    }
}
