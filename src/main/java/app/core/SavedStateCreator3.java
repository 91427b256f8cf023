/*
 * Parcelable creator that rebuilds HintContainer.SavedState objects when a parcel is read back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link HintContainer.SavedState} instances from a parcel. */
public final class SavedStateCreator3 implements Parcelable.ClassLoaderCreator<HintContainer.SavedState> {
    @Override
    public HintContainer.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        // Android calls this variant when it has a class loader to offer, and the loader is handed
        // straight to the SavedState constructor.
        return new HintContainer.SavedState(parcel, loader);
    }

    @Override
    public HintContainer.SavedState createFromParcel(Parcel parcel) {
        // With no loader argument, null is passed through to the same constructor.
        return new HintContainer.SavedState(parcel, null);
    }

    @Override
    public HintContainer.SavedState[] newArray(int size) {
        // Returns an array with size slots, all null.
        return new HintContainer.SavedState[size];
    }
}
