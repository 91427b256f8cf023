package com.taldedor.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The address of the cabinet's device socket server, shown as a QR code for the handheld devices.
 */
public class QrCode implements Parcelable {
    public static final Parcelable.Creator<QrCode> CREATOR = new Parcelable.Creator<QrCode>() {
        @Override
        public QrCode createFromParcel(Parcel in) {
            return new QrCode(in);
        }

        @Override
        public QrCode[] newArray(int size) {
            return new QrCode[size];
        }
    };

    public String url;

    public QrCode(String url) {
        this.url = url;
    }

    public QrCode(Parcel in) {
        this.url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return url;
    }
}
