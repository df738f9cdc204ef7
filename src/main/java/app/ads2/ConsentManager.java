package app.ads2;

import android.os.Bundle;

import app.request.AdRequest;
import app.request.RequestInfo;
import app.session.SessionAdapter;
import app.util.AppUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TimeZone;

/**
 * Keeps holders and placements in insertion order and builds ad requests from stored consent.
 */
public final class ConsentManager {
   public static ConsentManager instance;
   public final LinkedHashSet holders = new LinkedHashSet();
   public final LinkedHashSet placements = new LinkedHashSet();
   public RequestInfo adRequestConfig;
   public boolean initialized;

   /**
    * Drops every current and queued ad but leaves the holders and placements registered.
    */
   public final void clearAds() {
      Iterator holderIterator = this.holders.iterator();

      while(holderIterator.hasNext()) {
         ((AdHolder)holderIterator.next()).ad = null;
      }

      Iterator placementIterator = this.placements.iterator();

      while(placementIterator.hasNext()) {
         ((AdPlacement)placementIterator.next()).pendingAds.clear();
      }

   }

   /**
    * npa is "1" for non-personalized ads and "0" otherwise.
    */
   public static AdRequest buildAdRequest() {
      Bundle extras = new Bundle();
      String consent = AppUtils.getStringPref("gdpr_consent", null);
      boolean personalized = true;
      // With stored consent, gdpr_free decides. When gdpr_free is unset, ads are personalized.
      if (consent != null) {
         personalized = AppUtils.getBooleanPref("gdpr_free", true);
      } else {
         // Without stored consent, UTC offsets from 0 to 3 hours get non-personalized ads.
         double offsetHours = TimeZone.getDefault().getOffset(new Date().getTime()) / 3.6E06;
         // Example: UTC+2 gives 7,200,000 ms / 3,600,000 = 2.0 hours, which is non-personalized.
         // UTC−5 stays personalized.
         if (0.0D <= offsetHours && offsetHours <= 3.0D) {
            personalized = false;
         }
      }

      extras.putString("npa", personalized ? "0" : "1");
      SessionAdapter adapter = new SessionAdapter(17);
      adapter.storeAdapterExtras(extras);
      return new AdRequest(adapter);
   }
}
