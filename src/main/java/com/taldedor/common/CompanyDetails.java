package com.taldedor.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The company of the logged-in admin with its sites, handed from the login to the cabinet options screen.
 */
public class CompanyDetails implements Parcelable {
    public static final Parcelable.Creator<CompanyDetails> CREATOR = new Parcelable.Creator<CompanyDetails>() {
        @Override
        public CompanyDetails createFromParcel(Parcel in) {
            return new CompanyDetails(in);
        }

        @Override
        public CompanyDetails[] newArray(int size) {
            return new CompanyDetails[size];
        }
    };

    public int id;
    public String name;
    public int tenantId;
    public int kioskPort;
    public int pinLength;
    public ArrayList<Site> siteList = new ArrayList<>();

    public CompanyDetails() {
    }

    public CompanyDetails(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.tenantId = in.readInt();
        this.kioskPort = in.readInt();
        this.pinLength = in.readInt();
        this.siteList = in.createTypedArrayList(Site.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setKioskPort(int kioskPort) {
        this.kioskPort = kioskPort;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    public ArrayList<Site> getSiteList() {
        return siteList;
    }

    public void setSiteList(ArrayList<Site> siteList) {
        this.siteList = siteList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.tenantId);
        dest.writeInt(this.kioskPort);
        dest.writeInt(this.pinLength);
        dest.writeTypedList(this.siteList);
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
