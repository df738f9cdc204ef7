package app.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.util.AppUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

/**
 * Keeps holders and placements in insertion order and builds ad requests from stored consent.
 */
public final class ConsentManager {
   public static ConsentManager instance;
   public final LinkedHashSet holders = new LinkedHashSet();
   public final LinkedHashSet placements = new LinkedHashSet();
   public Function0<AdRequest> adRequestConfig;
   public boolean initialized;
   /**
    * Set by the splash screen on a day an ad was already shown; no ads are loaded then.
    */
   public boolean disabled;

   public static synchronized ConsentManager getInstance() {
      if (instance == null) {
         instance = new ConsentManager();
      }
      return instance;
   }

   /**
    * The splash screen's names for holders, placements and adRequestConfig.
    */
   public final Set<AdHolder> getUnits() {
      return this.holders;
   }

   public final Set<AdPlacement> getSlots() {
      return this.placements;
   }

   public final Function0<AdRequest> getRequestFactory() {
      return this.adRequestConfig;
   }

   public final void setRequestFactory(Function0<AdRequest> requestFactory) {
      this.adRequestConfig = requestFactory;
   }

   /**
    * Readies the manager for a new round of loads: drops the ads of the last round.
    */
   public final void prepare() {
      this.clearAds();
      this.initialized = true;
   }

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
      return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
   }
}
