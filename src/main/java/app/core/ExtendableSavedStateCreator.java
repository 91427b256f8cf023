/*
 * Parcelable creator for ExtendableSavedState that forwards both createFromParcel variants to that
 * class's own CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
   @Override
   public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
      // The cast reaches the ClassLoader overload, so the supplied loader is used when the saved
      // state is read.
      return ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR).createFromParcel(parcel, loader);
   }

   @Override
   public ExtendableSavedState createFromParcel(Parcel parcel) {
      return ExtendableSavedState.CREATOR.createFromParcel(parcel);
   }

   @Override
   public ExtendableSavedState[] newArray(int size) {
      // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
      return new ExtendableSavedState[size];
   }
}
