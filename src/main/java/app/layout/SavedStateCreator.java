/*
 * One Parcelable creator shared by several saved-state classes, with kind choosing which class it
 * builds. All three methods switch on kind with the same numbering: 0 the coordinator state, 1 the
 * empty AbsSavedState marker, 2 to 8 the listed state classes, and any other value FallbackState.
 * newArray returns an array typed for the same kind, so it can hold what createFromParcel yields.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.z0_2;

import app.state.DataState;
import app.state.FallbackState;
import app.state.MenuState;
import app.state.PagerState;
import app.state.ScrollState;
import app.state.StateHolder;
import app.state.ViewState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
   public final int kind;

   /**
    * kind must match the case numbers below; CoordinatorSavedState.CREATOR passes 0.
    */
   public SavedStateCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch(this.kind) {
      case 0:
         return new CoordinatorSavedState(parcel, loader);
      case 1:
         Parcelable superState = parcel.readParcelable(loader);
         // Kind 1 accepts only a parcel whose nested state is null and maps it back to the single
         // shared EMPTY_STATE, so code comparing against the marker by identity still works after
         // reading.
         if (superState != null) {
            throw new IllegalStateException("superState must be null");
         }

         return AbsSavedState.EMPTY_STATE;
      case 2:
         return new z0_2(parcel, loader);
      case 3:
         return new StateHolder(parcel, loader);
      case 4:
         return new DataState(parcel, loader);
      case 5:
         return new ViewState(parcel, loader);
      case 6:
         return new PagerState(parcel, loader);
      case 7:
         return new MenuState(parcel, loader);
      case 8:
         return new ScrollState(parcel, loader);
      default:
         return new FallbackState(parcel, loader);
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.kind) {
      case 0:
         // With a null loader, Parcel uses its default class loader for any nested state.
         return new CoordinatorSavedState(parcel, (ClassLoader)null);
      case 1:
         Parcelable superState = parcel.readParcelable((ClassLoader)null);
         if (superState != null) {
            throw new IllegalStateException("superState must be null");
         }

         return AbsSavedState.EMPTY_STATE;
      case 2:
         return new z0_2(parcel, (ClassLoader)null);
      case 3:
         return new StateHolder(parcel, (ClassLoader)null);
      case 4:
         return new DataState(parcel, (ClassLoader)null);
      case 5:
         return new ViewState(parcel, (ClassLoader)null);
      case 6:
         return new PagerState(parcel, (ClassLoader)null);
      case 7:
         return new MenuState(parcel, (ClassLoader)null);
      case 8:
         return new ScrollState(parcel, (ClassLoader)null);
      default:
         return new FallbackState(parcel, (ClassLoader)null);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new CoordinatorSavedState[size];
      case 1:
         // Kind 1 arrays use the AbsSavedState base type, since their element is the shared
         // EMPTY_STATE.
         return new AbsSavedState[size];
      case 2:
         return new z0_2[size];
      case 3:
         return new StateHolder[size];
      case 4:
         return new DataState[size];
      case 5:
         return new ViewState[size];
      case 6:
         return new PagerState[size];
      case 7:
         return new MenuState[size];
      case 8:
         return new ScrollState[size];
      // Any kind above 8, or negative, builds FallbackState arrays.
      default:
         return new FallbackState[size];
      }
   }
}
