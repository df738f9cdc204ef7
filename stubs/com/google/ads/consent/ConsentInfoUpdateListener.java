// Stand-in for the consent SDK's com.google.ads.consent.ConsentInfoUpdateListener under the R8 names
// the app calls: a(String) is onFailedToUpdateConsentInfo, b(ConsentStatus) is onConsentInfoUpdated.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(String errorDescription);

    void b(ConsentStatus consentStatus);
}
