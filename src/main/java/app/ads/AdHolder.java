package app.ads;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import ads.banner.AdLoader;
import ads.banner.AdaptiveBannerLoader;
import ads.banner.InsertAdLoader;
import ads.banner.NativeAdLoader;

import com.google.android.gms.ads.AdRequest;

import app.callbacks.LoadCallback;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import mobileads.PaidEventListener;
import app.task.DialogAction;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Binds one placement to the ad it hands out. Each loadAd call replaces ad.
 */
public final class AdHolder {
   public final AdPlacement config;
   public final String placementName;
   public final long timeoutMillis;
   public AdLoader ad;
   public boolean loadRequested;
   /**
    * Set by the splash screen on a day an ad was already shown; the control screen then asks for no ad.
    */
   public boolean disabled;

   public AdHolder(AdPlacement config) {
      this.placementName = "main";
      this.config = config;
      // 3,600,000 ms is one hour (60 × 60 × 1000).
      this.timeoutMillis = (long)3600000;
   }

   // Returns the preloaded ad, if any; insert or autoload placements without one start loading a new ad.
   public final AdLoader loadAd(Context context) {
      AdPlacement config = this.config;
      ConcurrentLinkedQueue pendingAds = config.pendingAds;
      Object first;
      // Both branches read the head of the queue without removing it. The queue is cleared below.
      if (pendingAds instanceof List) {
         first = CollectionsKt.getOrNull((List)pendingAds, 0);
      } else {
         Iterator iterator = pendingAds.iterator();
         first = iterator.hasNext() ? iterator.next() : null;
      }

      AdLoader loadedAd = (AdLoader)first;
      if (loadedAd != null) {
         // All callbacks of this ad post to the default EventBus, where the control screen counts them.
         EventBus eventSink = EventBus.getDefault();
         loadedAd.clickCallback = new AdEventCallback(eventSink, this, 0);
         loadedAd.impressionCallback = new AdEventCallback(eventSink, this, 1);
         loadedAd.closeCallback = new AdEventCallback(eventSink, this, 2);
         loadedAd.requestedCallback = new AdEventCallback(eventSink, this, 3);
         loadedAd.loadCallback = new LoadCallback(eventSink, 1, this);
         // Index 4 falls to AdEventCallback's default branch and posts FAILED.
         loadedAd.failedCallback = new AdEventCallback(eventSink, this, 4);
      }

      // This is assigned even when null, so a holder with nothing queued drops its previous ad.
      this.ad = loadedAd;
      ConcurrentLinkedQueue queue = config.pendingAds;
      // The queue is cleared after its head is taken, so each queued ad is handed out at most once
      // and any extra entries are discarded.
      queue.clear();
      AdType insert = AdType.INTERSTITIAL;
      AdType type = config.type;
      // autoload is always false in AdPlacement, so only INTERSTITIAL placements start a load here. This
      // call still returns null.
      if ((type == insert || config.autoload) && loadedAd == null) {
         Function0<AdRequest> requestInfo = ConsentManager.getInstance().adRequestConfig;
         String name = config.name;
         AdLoader loader;
         // The cases follow the AdType declaration order NATIVE, INTERSTITIAL, BANNER. Reordering the
         // enum changes which loader is built.
         switch(type.ordinal()) {
         case 0:
            loader = new NativeAdLoader(name, context, config.corner);
            break;
         case 1:
            loader = new InsertAdLoader(name, context, requestInfo);
            break;
         case 2:
            loader = new AdaptiveBannerLoader(name, context, (PaidEventListener) null);
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         loader.loadCallback = new DialogAction(2, this);
         loader.load();
         // The next loadAd call takes this loader as the preloaded ad, whether or not its load has
         // finished.
         queue.add(loader);
      }

      return loadedAd;
   }

   /**
    * The control screen's names for ad, loadAd and timeoutMillis.
    */
   public final AdLoader getCachedAd() {
      return this.ad;
   }

   public final AdLoader load(Context context) {
      return this.loadAd(context);
   }

   public final long getExpireMillis() {
      return this.timeoutMillis;
   }
}
