package com.taldedor.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A site of the company, as the core hands it to the UI (site spinner of the cabinet setup).
 */
public class Site implements Parcelable {
    public static final Parcelable.Creator<Site> CREATOR = new Parcelable.Creator<Site>() {
        @Override
        public Site createFromParcel(Parcel in) {
            return new Site(in);
        }

        @Override
        public Site[] newArray(int size) {
            return new Site[size];
        }
    };

    public int id;
    public String name;
    public int companyId;

    public Site() {
    }

    public Site(int id, String name, int companyId) {
        this.id = id;
        this.name = name;
        this.companyId = companyId;
    }

    public Site(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.companyId = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.companyId);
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
