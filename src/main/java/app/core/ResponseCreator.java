package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldedor.common.Response;

/** Makes {@link Response}s from parcels (Response.CREATOR). */
public class ResponseCreator implements Parcelable.Creator<Response> {
    @Override
    public Response createFromParcel(Parcel in) {
        return new Response(in);
    }

    @Override
    public Response[] newArray(int size) {
        return new Response[size];
    }
}
