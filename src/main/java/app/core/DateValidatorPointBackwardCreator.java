/*
 * Rebuilds a DateValidatorPointBackward from a parcel by reading one long and passing it to
 * before(); newArray only allocates a typed array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.DateValidatorPointBackward;

public final class DateValidatorPointBackwardCreator implements Parcelable.Creator<DateValidatorPointBackward> {
    @Override
    public DateValidatorPointBackward createFromParcel(Parcel parcel) {
        // Reads exactly one long, so that value must be next in the parcel.
        return DateValidatorPointBackward.before(parcel.readLong());
    }

    @Override
    public DateValidatorPointBackward[] newArray(int i) {
        return new DateValidatorPointBackward[i];
    }
}
