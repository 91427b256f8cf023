// The Parcelable creator of the BadgeDrawable copy's SavedState (the library's BadgeDrawable.SavedState
// CREATOR): reads a state back from a parcel.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class BadgeStateCreator implements Parcelable.Creator<BadgeDrawable.SavedState> {
  @Override
  public BadgeDrawable.SavedState createFromParcel(Parcel in) {
    return new BadgeDrawable.SavedState(in);
  }

  @Override
  public BadgeDrawable.SavedState[] newArray(int size) {
    return new BadgeDrawable.SavedState[size];
  }
}
