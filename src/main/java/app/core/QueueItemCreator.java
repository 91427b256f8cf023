package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class QueueItemCreator implements Parcelable.Creator<MediaSessionHolder.QueueItem> {

    @Override
    public MediaSessionHolder.QueueItem createFromParcel(Parcel parcel) {
        return new MediaSessionHolder.QueueItem(parcel);
    }

    @Override
    public MediaSessionHolder.QueueItem[] newArray(int size) {
        return new MediaSessionHolder.QueueItem[size];
    }
}
