/*
 * Rebuilds TabView.SavedState objects from a Parcel through the Parcel constructor of SavedState.
 * It also allocates typed arrays of the requested size, as Parcelable.Creator requires.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<TabView.SavedState> {
    /**
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public TabView.SavedState createFromParcel(final Parcel in) {
        return new TabView.SavedState(in);
    }

    /**
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public TabView.SavedState[] newArray(final int size) {
        return new TabView.SavedState[size];
    }
}
