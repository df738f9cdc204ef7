/*
 * A pre-draw listener with two modes set by the constructor. For a coordinator layout it calls
 * j(0) before each draw. For a view target it waits until the view has a usable size, hands that
 * size to the pending callbacks and unregisters itself. The target is held weakly, so the listener
 * does not keep it alive, and once it is collected the listener does nothing. Both modes return
 * true, so drawing goes ahead.
 */
package app.layout;

import android.util.Log;
import android.view.ViewTreeObserver;

import coordinator.CoordinatorLayout;

import app.target.SizeReadyCallback;
import app.target.ViewTarget;
import app.target.ViewTargetListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final Object target;
   public final int mode;

   @Override
   public final boolean onPreDraw() {
      switch(this.mode) {
      case 0:
         ((CoordinatorLayout)this.target).j(0);
         return true;
      default:
         // Level 2 is Log.VERBOSE, so this logs only when verbose logging is on for the ViewTarget
         // tag.
         if (Log.isLoggable("ViewTarget", 2)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
         }

         // Once the view has a usable size, report it to the waiting callbacks and stop listening.
         ViewTarget viewTarget = (ViewTarget)((WeakReference)this.target).get();
         if (viewTarget != null) {
            ArrayList callbacks = viewTarget.sizeCallbacks;
            if (!callbacks.isEmpty()) {
               int width = viewTarget.getWidth();
               int height = viewTarget.getHeight();
               // A side is ready when positive or exactly Integer.MIN_VALUE; zero or any other
               // negative keeps waiting, so 0 by 300 does nothing yet.
               if ((width > 0 || width == Integer.MIN_VALUE)
                  && (height > 0 || height == Integer.MIN_VALUE)) {
                  // Iterating over a copy lets a callback change the list while it runs without a
                  // ConcurrentModificationException.
                  Iterator iterator = new ArrayList(callbacks).iterator();

                  while (iterator.hasNext()) {
                     ViewTargetListener listener = (ViewTargetListener)iterator.next();
                     ((SizeReadyCallback)listener).onSizeReady(width, height);
                  }

                  ViewTreeObserver observer = viewTarget.view.getViewTreeObserver();
                  // removeOnPreDrawListener throws on an observer that is no longer alive, hence
                  // the check.
                  if (observer.isAlive()) {
                     observer.removeOnPreDrawListener(viewTarget.preDrawListener);
                  }
                  viewTarget.preDrawListener = null;
                  // The list is cleared only after every callback has run, so each fires once per
                  // ready size.
                  callbacks.clear();
               }
            }
         }

         return true;
      }
   }

   public TargetPreDrawListener(CoordinatorLayout target) {
      this.mode = 0;
      this.target = target;
   }

   public TargetPreDrawListener(ViewTarget target) {
      this.mode = 1;
      this.target = new WeakReference(target);
   }
}
