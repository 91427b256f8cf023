package com.taldedor.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.DeviceParcelCreator;
import app.core.KeyBox;
import app.core.KeyProviderBase.KeyHolder;
import app.core.KeyProvider;
import app.core.KeyRing;
import app.core.KeySource;
import app.core.KeySupplier;
import app.core.OffsetDecoder;
import app.core.ShiftDecoder;
import app.core.StringDecoder;

public class Device implements Parcelable {
    public static final Parcelable.Creator<Device> CREATOR = new DeviceParcelCreator();
    public String assetType;
    public int battery;
    public String friendlyName;
    public String lastUpdated;
    public String lastUser;
    public String serial;
    public boolean showAlert;
    public int status;
    public String statusReason;
    public String userName;

    public Device(Parcel parcel) {
        this.serial = parcel.readString();
        this.status = parcel.readInt();
        this.battery = parcel.readInt();
        this.lastUpdated = parcel.readString();
        this.statusReason = parcel.readString();
        this.userName = parcel.readString();
        this.friendlyName = parcel.readString();
        this.lastUser = parcel.readString();
        this.assetType = parcel.readString();
    }

    public Device() {
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getStatusReason() {
        return this.statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBattery() {
        return this.battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUser() {
        return this.lastUser;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.serial);
        parcel.writeInt(this.status);
        parcel.writeInt(this.battery);
        parcel.writeString(this.lastUpdated);
        parcel.writeString(this.statusReason);
        parcel.writeString(this.userName);
        parcel.writeString(this.friendlyName);
        parcel.writeString(this.lastUser);
        parcel.writeString(this.assetType);
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }

    public boolean getShowAlert() {
        return this.showAlert;
    }

    public String getAssetType() {
        return this.assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Each label is decoded character by character before its value is appended.
        short serialKey = (short) (KeySource.key() ^ 0x4b06);
        int[] serialChars = new int["".length()];
        CharCursor serialCursor = new CharCursor("");
        int serialLength = 0;
        while (serialCursor.hasNext()) {
            int code = serialCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            int value = decoder.toCode(code);
            short[] table = StringDecoder.table;
            serialChars[serialLength] = decoder.fromCode(value - (table[serialLength % table.length] ^ serialKey + serialLength));
            serialLength++;
        }
        builder.append(new String(serialChars, 0, serialLength)).append(this.serial).append('\'');

        short friendlyNameKey = (short) (KeyHolder.key() ^ 0x7567);
        short friendlyNameStep = (short) (KeyHolder.key() ^ 0x1a85);
        int[] friendlyNameChars = new int["".length()];
        CharCursor friendlyNameCursor = new CharCursor("");
        int friendlyNameLength = 0;
        while (friendlyNameCursor.hasNext()) {
            int code = friendlyNameCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            friendlyNameChars[friendlyNameLength] = decoder.fromCode(decoder.toCode(code) - (friendlyNameLength * friendlyNameStep ^ friendlyNameKey));
            friendlyNameLength++;
        }
        builder.append(new String(friendlyNameChars, 0, friendlyNameLength)).append(this.friendlyName).append('\'');

        short statusKey = (short) (KeyBox.key() ^ 0xffffa256);
        int[] statusChars = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int code = statusCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            statusChars[statusLength] = decoder.fromCode(decoder.toCode(code) - (statusKey + statusKey + statusKey + statusLength));
            statusLength++;
        }
        builder.append(new String(statusChars, 0, statusLength)).append(this.status);

        short batteryKey = (short) (KeyHolder.key() ^ 0x6db0);
        int[] batteryChars = new int["".length()];
        CharCursor batteryCursor = new CharCursor("");
        int batteryLength = 0;
        while (batteryCursor.hasNext()) {
            int code = batteryCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            batteryChars[batteryLength] = decoder.fromCode(decoder.toCode(code) - (batteryKey + batteryKey + batteryLength));
            batteryLength++;
        }
        builder.append(new String(batteryChars, 0, batteryLength)).append(this.battery)
                .append(ShiftDecoder.decodeShiftedString("", (short) (KeyRing.key() ^ 0xfffff9d3),
                        (short) (KeyRing.key() ^ 0xffff944a))).append(this.userName).append('\'');

        short lastUserKey = (short) (KeySource.key() ^ 0x5b01);
        int[] lastUserChars = new int["".length()];
        CharCursor lastUserCursor = new CharCursor("");
        int lastUserLength = 0;
        while (lastUserCursor.hasNext()) {
            int code = lastUserCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            lastUserChars[lastUserLength] = decoder.fromCode(lastUserKey + lastUserLength + decoder.toCode(code));
            lastUserLength++;
        }
        builder.append(new String(lastUserChars, 0, lastUserLength)).append(this.lastUser).append('\'');

        short lastUpdatedKey = (short) (KeyBox.key() ^ 0xffffa80c);
        short lastUpdatedStep = (short) (KeyBox.key() ^ 0xffffae42);
        int[] lastUpdatedChars = new int["".length()];
        CharCursor lastUpdatedCursor = new CharCursor("");
        int lastUpdatedLength = 0;
        while (lastUpdatedCursor.hasNext()) {
            int code = lastUpdatedCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            int value = decoder.toCode(code);
            short[] table = StringDecoder.table;
            lastUpdatedChars[lastUpdatedLength] = decoder.fromCode((table[lastUpdatedLength % table.length] ^ lastUpdatedKey + lastUpdatedKey + lastUpdatedLength * lastUpdatedStep) + value);
            lastUpdatedLength++;
        }
        builder.append(new String(lastUpdatedChars, 0, lastUpdatedLength)).append(this.lastUpdated).append('\'');

        short statusReasonKey = (short) (KeyProvider.key() ^ 0x9e3);
        int[] statusReasonChars = new int["".length()];
        CharCursor statusReasonCursor = new CharCursor("");
        int statusReasonLength = 0;
        while (statusReasonCursor.hasNext()) {
            int code = statusReasonCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            statusReasonChars[statusReasonLength] = decoder.fromCode(decoder.toCode(code) - (statusReasonKey + statusReasonLength));
            statusReasonLength++;
        }
        builder.append(new String(statusReasonChars, 0, statusReasonLength)).append(this.statusReason).append('\'');

        short showAlertKey = (short) (KeySupplier.key() ^ 0xffffe73a);
        short showAlertOffset = (short) (KeySupplier.key() ^ 0xffffa061);
        int[] showAlertChars = new int["".length()];
        CharCursor showAlertCursor = new CharCursor("");
        int showAlertLength = 0;
        while (showAlertCursor.hasNext()) {
            int code = showAlertCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            showAlertChars[showAlertLength] = decoder.fromCode(showAlertKey + showAlertLength + decoder.toCode(code) + showAlertOffset);
            showAlertLength++;
        }
        return builder.append(new String(showAlertChars, 0, showAlertLength)).append(this.showAlert)
                .append(OffsetDecoder.decodeStringShift("", (short) (KeySource.key() ^ 0x1c57))).append(this.assetType).append('\'')
                .append('}').toString();
    }
}
