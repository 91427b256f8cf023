/*
 * Rebuilds CustomView.SavedState objects from a Parcel, passing the given ClassLoader through or
 * null when none is supplied, and makes typed arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator2 implements Parcelable.ClassLoaderCreator<CustomView.SavedState> {
    @Override
    public CustomView.SavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new CustomView.SavedState(source, loader);
    }

    @Override
    public CustomView.SavedState createFromParcel(Parcel source) {
        return new CustomView.SavedState(source, (ClassLoader)null);
    }

    @Override
    public CustomView.SavedState[] newArray(int size) {
        return new CustomView.SavedState[size];
    }
}
