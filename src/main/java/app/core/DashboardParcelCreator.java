package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldedor.common.Dashboard;

/** Makes {@link Dashboard}s from parcels (Dashboard.CREATOR). */
public class DashboardParcelCreator implements Parcelable.Creator<Dashboard> {
    @Override
    public Dashboard createFromParcel(Parcel in) {
        return new Dashboard(in);
    }

    @Override
    public Dashboard[] newArray(int size) {
        return new Dashboard[size];
    }
}
