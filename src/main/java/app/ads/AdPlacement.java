package app.ads;

import android.util.Size;

import ads.banner.AdLoader;

import kotlin.jvm.functions.Function0;
import app.data.DataSource;
import app.data.DataSourceImpl;
import app.listener.NoOpListener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Starts with the TOP_LEFT corner, no-op listeners, the default data source and an empty queue.
 */
public final class AdPlacement {
   /**
    * Always false, so loadAd starts on-demand loads only for INTERSTITIAL placements.
    */
   public final boolean autoload = false;
   public final String name;
   public final AdType type;
   public final Corner corner;
   public final Function0 loadingListener;
   public final Function0 failureListener;
   public final DataSource dataSource;
   /**
    * Concurrent queue of ads waiting for AdHolder.loadAd to hand them out.
    */
   public final ConcurrentLinkedQueue pendingAds;
   /**
    * Pixel size of a banner slot; null lets the banner take the device width.
    */
   public Size adSize;

   public AdPlacement(String name, AdType type) {
      Corner choice = Corner.TOP_LEFT;
      NoOpListener loading = NoOpListener.LOADING;
      NoOpListener failure = NoOpListener.FAILURE;
      DataSourceImpl source = DataSourceImpl.DEFAULT;
      this.name = name;
      this.type = type;
      this.corner = choice;
      this.loadingListener = loading;
      this.failureListener = failure;
      this.dataSource = source;
      this.pendingAds = new ConcurrentLinkedQueue();
   }

   /**
    * The splash screen's names for name, loadingListener, failureListener and pendingAds.
    */
   public final String getAdUnitId() {
      return this.name;
   }

   public final Function0 getOnLoaded() {
      return this.loadingListener;
   }

   public final Function0 getOnFailed() {
      return this.failureListener;
   }

   public final ConcurrentLinkedQueue<AdLoader> getAds() {
      return this.pendingAds;
   }
}
