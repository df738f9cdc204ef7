package com.mivelor.roku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.measurement.core.GoogleAppMeasurementActivity;
import com.mivelor.roku.ui.activity.ControlActivity;
import com.mivelor.roku.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import ads.Ads;
import ads.banner.InsertAdLoader;
import app.ads.ConsentManager;
import app.promo.Assets;
import app.promo.FetchAssetsJob;
import app.util.AppUtils;
import core.Timing;
import util.Utils;

/** Ads and consent over the ad SDK stand-in, and the promo screen. */
public class AdsTest extends ScreenTest {

    /**
     * Runs before and after each test, so no test sees a consent store bound to an earlier test's
     * context.
     */
    @Before
    @After
    public void forgetConsentAnswer() throws Exception {
        // The consent SDK stand-in keeps the store of the context it was first asked with.
        Field instance = ConsentInformation.class.getDeclaredField("instance");
        // The static singleton is cleared by reflection, which depends on the field being named
        // instance.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private ControlActivity launchToControl() {
        SplashActivity splash = start(SplashActivity.class, null);
        // idleFor advances the looper clock, so the splash's delayed steps run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Fails here if the splash has started no next screen by then.
        return start(ControlActivity.class, Objects.requireNonNull(shadowOf(splash).getNextStartedActivity()));
    }

    @After
    public void noPromo() {
        // The promo is static, so one left by this test would show up in the next.
        FetchAssetsJob.promo = null;
    }

    /**
     * Lets the promo backend stand-in answer the given promo, opens the control screen, and returns the
     * intent of the promo screen that it starts, or null when it starts none.
     */
    private Intent promoStartedByControl(Assets promo) throws InterruptedException {
        FetchAssetsJob.promo = promo;
        ControlActivity control = launchToControl();
        // The fetch runs on a background thread, then hands back to the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every started intent, because the control screen may start other screens
            // before the promo one.
            for (Intent started; (started = shadowOf(control).getNextStartedActivity()) != null; ) {
                if (GoogleAppMeasurementActivity.class.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
            // 50 rounds of 20 ms, about a second of real time, before deciding that no promo
            // screen started.
            Thread.sleep(20);
        }
        return null;
    }

    private static Assets promoAssets() {
        return new Assets(null, null, "Title", "About it", "Get it", "http://127.0.0.1/promo", null, true);
    }

    private static String npa() {
        // For AdMob's npa extra, "1" means non-personalized ads and "0" personalized.
        return ConsentManager.buildAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa");
    }

    @Test
    public void consentAnswerIsStoredOnceAndDecidesPersonalizedAds() {
        // Outside the EEA: personalized, whatever the status.
        start(SplashActivity.class, null);
        assertEquals("PERSONALIZED", AppUtils.getStringPref("gdpr_consent", null));
        assertTrue(AppUtils.getBooleanPref("gdpr_free", false));
        assertEquals("0", npa());

        // In the EEA with no decision yet: non-personalized, and the SDK is told so.
        Context context = RuntimeEnvironment.getApplication();
        // Writes the consent SDK's own preference so that the request counts as inside the EEA or
        // unknown.
        context.getSharedPreferences("mobileads_consent", 0).edit()
                .putBoolean("is_request_in_eea_or_unknown", true).commit();
        // Clearing the stored answer makes the next splash ask again.
        AppUtils.putStringPref("gdpr_consent", null);
        start(SplashActivity.class, null);
        assertEquals("UNKNOWN", AppUtils.getStringPref("gdpr_consent", null));
        assertFalse(AppUtils.getBooleanPref("gdpr_free", true));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertEquals("1", npa());

        // Once stored, the answer is not asked for again.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        // The SDK now reports PERSONALIZED, but the stored UNKNOWN still decides.
        start(SplashActivity.class, null);
        assertEquals("UNKNOWN", AppUtils.getStringPref("gdpr_consent", null));
        assertEquals("1", npa());

        // The SDK's current status is read only once the stored answer is cleared.
        AppUtils.putStringPref("gdpr_consent", null);
        start(SplashActivity.class, null);
        assertEquals("PERSONALIZED", AppUtils.getStringPref("gdpr_consent", null));
        assertEquals("0", npa());
    }

    @Test
    public void withoutStoredConsentTheUtcOffsetDecides() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // These cases fix the bounds: offsets of 0 and +3 h count as inside, while +3:30 and
            // -1 h count as outside.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
            assertEquals("1", npa());
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
            assertEquals("1", npa());
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:30"));
            assertEquals("0", npa());
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-01:00"));
            assertEquals("0", npa());
        } finally {
            // The default time zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void adsLoadOnTheFirstLaunchOfADayOnly() {
        launchToControl();
        // The first launch of the day records today's key and leaves one ad cached with none
        // pending.
        assertEquals(Set.of(Timing.today()), Utils.adShownDates());
        assertTrue(Ads.manager.getCachedAd() instanceof InsertAdLoader);
        assertTrue(Ads.manager.config.pendingAds.isEmpty());

        // A second launch on the same day disables both managers and neither loads nor queues an
        // ad.
        destroyScreens();
        launchToControl();
        assertTrue(ConsentManager.getInstance().disabled);
        assertTrue(Ads.manager.disabled);
        assertNull(Ads.manager.getCachedAd());
        assertTrue(Ads.manager.config.pendingAds.isEmpty());
    }

    @Test
    public void controlScreenShowsTheSplashInterstitialAndCountsItsClicksAndImpressions() {
        SplashActivity splash = start(SplashActivity.class, null);
        // peek reads the queued ad without taking it off the queue.
        InsertAdLoader queued = (InsertAdLoader) Ads.manager.config.pendingAds.peek();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // The SDK stand-in never fills; fill this one as the SDK would.
        List<Activity> shownOn = new ArrayList<>();
        // Setting handle makes the ad count as loaded, and show only records the activity it was
        // shown on.
        queued.handle = new InterstitialAd() {
            @Override public String getAdUnitId() { return queued.adUnitId; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { }
            @Override public FullScreenContentCallback getFullScreenContentCallback() { return null; }
            @Override public void show(Activity activity) { shownOn.add(activity); }
        };
        ControlActivity control = start(ControlActivity.class, Objects.requireNonNull(shadowOf(splash).getNextStartedActivity()));
        assertSame(queued, Ads.manager.getCachedAd());
        assertEquals(List.of(control), shownOn);

        // Each callback fires once, so the impression and click counts must each be exactly 1.
        queued.notifyImpression();
        queued.notifyClicked();
        queued.notifyClosed();
        assertEquals(1, AppUtils.getIntPref(0, "ad_shown_count"));
        assertEquals(1, AppUtils.getIntPref(0, "ad_click_count"));
    }

    @Test
    public void promoScreenOpensOnlyWithAPromoAndClosesItself() throws Exception {
        // With no promo answered, the control screen starts no promo screen.
        assertNull(promoStartedByControl(null));
        destroyScreens();

        Intent intent = promoStartedByControl(promoAssets());
        GoogleAppMeasurementActivity promo = start(GoogleAppMeasurementActivity.class, intent);
        assertEquals("Title", ((TextView) promo.findViewById(R.id.title)).getText().toString());
        assertEquals("About it", ((TextView) promo.findViewById(R.id.description)).getText().toString());
        assertEquals("Get it", ((TextView) promo.findViewById(R.id.cta)).getText().toString());
        assertFalse(promo.isFinishing());
        // Left untouched, the promo closes after two seconds; after a tap, the same wait leaves it
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(promo.isFinishing());

        // Acting on it opens the link and keeps it up.
        promo = start(GoogleAppMeasurementActivity.class, intent);
        promo.findViewById(R.id.cta_holder).performClick();
        // The tap opens the promo link as an ACTION_VIEW intent.
        Intent view = shadowOf(promo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/promo", view.getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(promo.isFinishing());
    }

    @Test
    public void promoScreenClosesOnTheMaskOnBackAndWithoutAssets() throws Exception {
        Intent intent = promoStartedByControl(promoAssets());
        GoogleAppMeasurementActivity promo = start(GoogleAppMeasurementActivity.class, intent);
        promo.findViewById(R.id.mask).performClick();
        assertTrue(promo.isFinishing());

        promo = start(GoogleAppMeasurementActivity.class, intent);
        promo.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(promo.isFinishing());

        // Without its assets extra, the promo screen finishes as soon as it starts.
        intent.removeExtra("EXTRA_ARG_ASSETS");
        promo = start(GoogleAppMeasurementActivity.class, intent);
        assertTrue(promo.isFinishing());
    }
}
