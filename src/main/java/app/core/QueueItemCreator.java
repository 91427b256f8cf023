/*
 * Parcelable creator for MediaSessionCompat.QueueItem. Unparceling is delegated to
 * QueueItem.CREATOR, and newArray returns an array of the requested size with every slot null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class QueueItemCreator implements Parcelable.Creator<MediaSessionCompat.QueueItem> {

    @Override
    public MediaSessionCompat.QueueItem createFromParcel(Parcel parcel) {
        return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
    }

    @Override
    public MediaSessionCompat.QueueItem[] newArray(int size) {
        return new MediaSessionCompat.QueueItem[size];
    }
}
