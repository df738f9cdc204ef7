/*
 * Forwards child add and remove notifications of a coordinator layout to the listener held in its
 * O field, when one is set. On removal it calls j(2) on the layout before forwarding.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import coordinator.CoordinatorLayout;

public final class LayoutHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public final CoordinatorLayout layout;

   @Override
   public final void onChildViewAdded(View parent, View child) {
      ViewGroup.OnHierarchyChangeListener listener = this.layout.O;
      if (listener != null) {
         listener.onChildViewAdded(parent, child);
      }

   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
      CoordinatorLayout coordinator = this.layout;
      // Called before forwarding, so the outer listener runs after j(2) has returned.
      coordinator.j(2);
      ViewGroup.OnHierarchyChangeListener listener = coordinator.O;
      if (listener != null) {
         listener.onChildViewRemoved(parent, child);
      }

   }

   public LayoutHierarchyListener(CoordinatorLayout layout) {
      this.layout = layout;
   }
}
