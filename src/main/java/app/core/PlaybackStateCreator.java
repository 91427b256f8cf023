/*
 * Parcelable creator for PlaybackStateCompat that passes unparceling to the class's own CREATOR
 * and allocates typed arrays for bulk reads.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat;

public final class PlaybackStateCreator implements Parcelable.Creator<PlaybackStateCompat> {
    public PlaybackStateCreator() {}

    @Override
    public PlaybackStateCompat createFromParcel(Parcel in) {
        // Delegating keeps the parcel layout defined in one place, inside PlaybackStateCompat.
        return PlaybackStateCompat.CREATOR.createFromParcel(in);
    }

    @Override
    public PlaybackStateCompat[] newArray(int size) {
        return new PlaybackStateCompat[size];
    }
}
