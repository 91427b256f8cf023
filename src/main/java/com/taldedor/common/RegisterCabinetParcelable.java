package com.taldedor.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the core knows of the registered cabinet and its configuration, for the about screen.
 */
public class RegisterCabinetParcelable implements Parcelable {
    public static final Parcelable.Creator<RegisterCabinetParcelable> CREATOR = new Parcelable.Creator<RegisterCabinetParcelable>() {
        @Override
        public RegisterCabinetParcelable createFromParcel(Parcel in) {
            return new RegisterCabinetParcelable(in);
        }

        @Override
        public RegisterCabinetParcelable[] newArray(int size) {
            return new RegisterCabinetParcelable[size];
        }
    };

    public int id;
    public String name;
    public String siteName;
    public String companyName;
    public String ipAddress;
    public String hostName;
    public String connectivityMethod;
    public String deviceSerialNumber;
    public String coreAppVersion;
    public String uiAppVersion;
    public int kioskPort;
    public int pinLength;
    public boolean allowNmc;

    public RegisterCabinetParcelable() {
    }

    public RegisterCabinetParcelable(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.siteName = in.readString();
        this.companyName = in.readString();
        this.ipAddress = in.readString();
        this.hostName = in.readString();
        this.connectivityMethod = in.readString();
        this.deviceSerialNumber = in.readString();
        this.coreAppVersion = in.readString();
        this.uiAppVersion = in.readString();
        this.kioskPort = in.readInt();
        this.pinLength = in.readInt();
        this.allowNmc = in.readInt() != 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getKioskPort() {
        return kioskPort;
    }

    public boolean getAllowNmc() {
        return allowNmc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.siteName);
        dest.writeString(this.companyName);
        dest.writeString(this.ipAddress);
        dest.writeString(this.hostName);
        dest.writeString(this.connectivityMethod);
        dest.writeString(this.deviceSerialNumber);
        dest.writeString(this.coreAppVersion);
        dest.writeString(this.uiAppVersion);
        dest.writeInt(this.kioskPort);
        dest.writeInt(this.pinLength);
        dest.writeInt(this.allowNmc ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
