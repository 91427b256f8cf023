package app.core;

import android.os.Parcel;

/**
 * Object that can write itself to a {@link Parcel}.
 */
public interface ParcelWriter {

    /**
     * Write the given object to Parcel
     *
     * @param dest    Parcel to write to
     */
    public void writeToParcel(Parcel dest);

    public void writeName(String name);
}
