/*
 * Saved instance state for a coordinator layout that keeps, besides the superclass state, one
 * Parcelable per child key in a SparseArray. The parcel holds a count, then an int array of keys,
 * then a Parcelable array, and the reading constructor expects exactly that order.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

public final class CoordinatorSavedState extends AbsSavedState {
   public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new SavedStateCreator(0);
   public SparseArray childStates;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      int size;
      if (this.childStates != null) {
         size = this.childStates.size();
      } else {
         // A null map is written as count 0, so the reader still finds a count and two empty
         // arrays.
         size = 0;
      }

      out.writeInt(size);
      int[] keys = new int[size];
      Parcelable[] states = new Parcelable[size];

      for(int i = 0; i < size; ++i) {
         keys[i] = this.childStates.keyAt(i);
         states[i] = (Parcelable)this.childStates.valueAt(i);
      }

      out.writeIntArray(keys);
      out.writeParcelableArray(states, flags);
   }

   public CoordinatorSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      int size = source.readInt();
      int[] keys = new int[size];
      // readIntArray needs an array of the written length, which the count read just before
      // supplies.
      source.readIntArray(keys);
      Parcelable[] states = source.readParcelableArray(loader);
      this.childStates = new SparseArray(size);

      for(int i = 0; i < size; ++i) {
         this.childStates.append(keys[i], states[i]);
      }

   }
}
