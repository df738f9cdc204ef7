/*
 * Receives the outcome of a consent-info update and stores it as two preferences: gdpr_consent
 * holds a status name and gdpr_free whether personalized ads are allowed.
 * ConsentManager.buildAdRequest reads both when it builds each request. A failed update sets only
 * gdpr_free and leaves gdpr_consent as it was.
 */
package app.ads;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.util.AppUtils;

public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
   public final ConsentInformation consentInfo;

   @Override
   public final void onFailedToUpdateConsentInfo(String errorDescription) {
      // buildAdRequest ignores gdpr_free while no gdpr_consent is stored, so after a first failure
      // the time-zone rule still decides.
      AppUtils.putBooleanPref("gdpr_free", true);
   }

   @Override
   public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
      ConsentInformation information = this.consentInfo;
      // When isRequestLocationInEeaOrUnknown() is false, PERSONALIZED is stored whatever status was reported.
      if (information.isRequestLocationInEeaOrUnknown()) {
         // buildAdRequest only checks this value for null, so any stored name, including the raw
         // status kept in the default case, counts as a decision.
         String statusName = consentStatus.name();
         AppUtils.putStringPref("gdpr_consent", statusName);
         switch(consentStatus) {
         case PERSONALIZED:
            AppUtils.putBooleanPref("gdpr_free", true);
            break;
         case NON_PERSONALIZED:
            AppUtils.putBooleanPref("gdpr_free", false);
            break;
         default:
            // No decision yet: fall back to non-personalized ads.
            ConsentStatus fallback = ConsentStatus.NON_PERSONALIZED;
            information.k(fallback, "programmatic");
            AppUtils.putBooleanPref("gdpr_free", false);
         }
      } else {
         String statusName = ConsentStatus.PERSONALIZED.name();
         AppUtils.putStringPref("gdpr_consent", statusName);
         AppUtils.putBooleanPref("gdpr_free", true);
      }

   }

   public ConsentUpdateListener(ConsentInformation consentInfo) {
      this.consentInfo = consentInfo;
   }
}
