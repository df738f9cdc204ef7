/*
 * Base class for per-child behaviors of a coordinator layout. All hooks but two do nothing or
 * return false; onNestedScroll adds the scroll deltas and onSaveInstanceState returns the shared
 * empty state, so a subclass overrides only the hooks it needs.
 */
package app.layout;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {

   /**
    * The int argument is not used here.
    */
   public LayoutBehavior(int type) {
   }

   public void onAfterLayout(CoordinatorLayout parent, View child) {
   }

   public boolean blocksInteraction(View child) {
      return false;
   }

   public void onDetachedView(View child) {
   }

   public void onLayoutParamsAttached(CoordinatorLayoutParams lp) {
   }

   public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
      View dependency) {
      return false;
   }

   public void onReset() {
   }

   public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child,
      MotionEvent ev) {
      return false;
   }

   public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      return false;
   }

   public boolean onMeasureChild(CoordinatorLayout parent, View child,
      int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
      return false;
   }

   public boolean isScrollable(View child) {
      return false;
   }

   public void onNestedPreScroll(View target, View child, int dx, int[] consumed, int type) {
   }

   public void onNestedScroll(CoordinatorLayout parent, View child, int type,
      int deltaX, int deltaY, int[] panDistances) {
      // Index 0 gains deltaX and index 1 deltaY, so the array needs at least two elements; deltas
      // 5 and -3 on {0, 0} give {5, -3}.
      panDistances[0] += deltaX;
      panDistances[1] += deltaY;
   }

   public void onRestoreInstanceState(View child, Parcelable state) {
   }

   public Parcelable onSaveInstanceState(View child) {
      // Returns the shared empty marker rather than null, so callers always get a Parcelable.
      return View.BaseSavedState.EMPTY_STATE;
   }

   public boolean onStartNestedScroll(View child, int type, int type2) {
      return false;
   }

   public void onNestedScrollAccepted(View child, View target, int type) {
   }

   public boolean onTouchEvent(View child, MotionEvent ev) {
      return false;
   }
}
