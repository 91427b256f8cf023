package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldedor.common.Device;

/** Makes {@link Device}s from parcels (Device.CREATOR). */
public class DeviceParcelCreator implements Parcelable.Creator<Device> {
    @Override
    public Device createFromParcel(Parcel in) {
        return new Device(in);
    }

    @Override
    public Device[] newArray(int size) {
        return new Device[size];
    }
}
