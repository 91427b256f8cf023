// Stands for the typed-object writer of the AIDL-generated binder code in the app.core copies (_Parcel.writeTypedObject):
// a presence flag, then the object (ParcelReader reads it back).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
