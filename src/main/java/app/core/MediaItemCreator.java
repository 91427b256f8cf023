/*
 * Parcelable creator that rebuilds DebugFlags2.MediaItem objects from a Parcel and allocates typed
 * arrays when Android unparcels them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItemCreator implements Parcelable.Creator<DebugFlags2.MediaItem> {
    public MediaItemCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final DebugFlags2.MediaItem createFromParcel(Parcel parcel) {
        return new DebugFlags2.MediaItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final DebugFlags2.MediaItem[] newArray(int i) {
        // Every slot starts null until the caller fills it.
        return new DebugFlags2.MediaItem[i];
    }
}
