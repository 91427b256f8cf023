package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
   @Override
   public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
      return new ExtendableSavedState(parcel, loader, null);
   }

   @Override
   public ExtendableSavedState createFromParcel(Parcel parcel) {
      return new ExtendableSavedState(parcel, null, null);
   }

   @Override
   public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
   }
}
