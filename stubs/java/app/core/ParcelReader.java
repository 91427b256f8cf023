// Stands for the typed-object reader of the AIDL-generated binder code in the media copies (IResultReceiver's
// _Parcel.readTypedObject): a presence flag, then the object (ParcelHelper writes it).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
