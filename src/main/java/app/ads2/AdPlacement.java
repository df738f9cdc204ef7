package app.ads2;

import app.callbacks.Callback;
import app.data.DataSource;
import app.data.DataSourceImpl;
import app.listeners.NoOpListener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Starts with the TOP_LEFT corner, no-op listeners, the default data source and an empty queue.
 */
public final class AdPlacement {
   /**
    * Always false, so loadAd starts on-demand loads only for INSERT placements.
    */
   public final boolean autoload = false;
   public final String name;
   public final AdType type;
   public final Corner corner;
   public final Callback loadingListener;
   public final Callback failureListener;
   public final DataSource dataSource;
   /**
    * Concurrent queue of ads waiting for AdHolder.loadAd to hand them out.
    */
   public final ConcurrentLinkedQueue pendingAds;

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
}
