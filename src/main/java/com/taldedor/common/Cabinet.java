package com.taldedor.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cabinet of the company: listed for the cabinet sync screen and sent by the registration screen.
 */
public class Cabinet implements Parcelable {
    public static final Parcelable.Creator<Cabinet> CREATOR = new Parcelable.Creator<Cabinet>() {
        @Override
        public Cabinet createFromParcel(Parcel in) {
            return new Cabinet(in);
        }

        @Override
        public Cabinet[] newArray(int size) {
            return new Cabinet[size];
        }
    };

    public int id;
    public String name;
    public int siteId;
    public String location;
    public String connectivityMethod;
    public String externalWiFiSSID;
    public String externalWiFiPassword;

    public Cabinet() {
    }

    public Cabinet(int id, String name, int siteId) {
        this.id = id;
        this.name = name;
        this.siteId = siteId;
    }

    public Cabinet(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.siteId = in.readInt();
        this.location = in.readString();
        this.connectivityMethod = in.readString();
        this.externalWiFiSSID = in.readString();
        this.externalWiFiPassword = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getConnectivityMethod() {
        return connectivityMethod;
    }

    public String getExternalWiFiSSID() {
        return externalWiFiSSID;
    }

    public String getExternalWiFiPassword() {
        return externalWiFiPassword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.siteId);
        dest.writeString(this.location);
        dest.writeString(this.connectivityMethod);
        dest.writeString(this.externalWiFiSSID);
        dest.writeString(this.externalWiFiPassword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
