package com.taldedor.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.DashboardParcelCreator;
import app.core.KeyProviderBase.KeyHolder;
import app.core.KeyProvider;
import app.core.KeyRing;
import app.core.KeySupplier;
import app.core.OffsetDecoder;
import app.core.SimpleDecoder;

public class Dashboard implements Parcelable {
    public static final Parcelable.Creator<Dashboard> CREATOR = new DashboardParcelCreator();
    public int inUseMC;
    public int inUseNMC;
    public int missingMC;
    public int missingNMC;
    public int onChargeMC;
    public int onChargeNMC;

    public int getOnChargeMC() {
        return this.onChargeMC;
    }

    public void setOnChargeMC(int onChargeMC) {
        this.onChargeMC = onChargeMC;
    }

    public int getInUseMC() {
        return this.inUseMC;
    }

    public void setInUseMC(int inUseMC) {
        this.inUseMC = inUseMC;
    }

    public int getMissingMC() {
        return this.missingMC;
    }

    public void setMissingMC(int missingMC) {
        this.missingMC = missingMC;
    }

    public int getOnChargeNMC() {
        return this.onChargeNMC;
    }

    public void setOnChargeNMC(int onChargeNMC) {
        this.onChargeNMC = onChargeNMC;
    }

    public int getInUseNMC() {
        return this.inUseNMC;
    }

    public void setInUseNMC(int inUseNMC) {
        this.inUseNMC = inUseNMC;
    }

    public int getMissingNMC() {
        return this.missingNMC;
    }

    public void setMissingNMC(int missingNMC) {
        this.missingNMC = missingNMC;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Dashboard() {
    }

    public Dashboard(Parcel parcel) {
        this.onChargeMC = parcel.readInt();
        this.inUseMC = parcel.readInt();
        this.missingMC = parcel.readInt();
        this.onChargeNMC = parcel.readInt();
        this.inUseNMC = parcel.readInt();
        this.missingNMC = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.onChargeMC);
        parcel.writeInt(this.inUseMC);
        parcel.writeInt(this.missingMC);
        parcel.writeInt(this.onChargeNMC);
        parcel.writeInt(this.inUseNMC);
        parcel.writeInt(this.missingNMC);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Each label is decoded character by character before its value is appended.
        short onChargeMcKey = (short) (KeyHolder.key() ^ 0x17e5);
        int[] onChargeMcChars = new int["".length()];
        CharCursor onChargeMcCursor = new CharCursor("");
        int onChargeMcLength = 0;
        while (onChargeMcCursor.hasNext()) {
            int code = onChargeMcCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            onChargeMcChars[onChargeMcLength] = decoder.fromCode(onChargeMcKey + onChargeMcKey + onChargeMcKey + onChargeMcLength + decoder.toCode(code));
            onChargeMcLength++;
        }
        builder.append(new String(onChargeMcChars, 0, onChargeMcLength)).append(this.onChargeMC)
                .append(SimpleDecoder.decryptString("", (short) (KeyProvider.key() ^ 0xb5))).append(this.inUseMC)
                .append(OffsetDecoder.decodeStringOffset("", (short) (KeySupplier.key() ^ 0xffffd67e),
                        (short) (KeySupplier.key() ^ 0xfffff4ef))).append(this.missingMC);

        short onChargeNmcKey = (short) (KeyRing.key() ^ 0xfffffe42);
        int[] onChargeNmcChars = new int["".length()];
        CharCursor onChargeNmcCursor = new CharCursor("");
        int onChargeNmcLength = 0;
        while (onChargeNmcCursor.hasNext()) {
            int code = onChargeNmcCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            onChargeNmcChars[onChargeNmcLength] = decoder.fromCode(decoder.toCode(code) - (onChargeNmcKey ^ onChargeNmcLength));
            onChargeNmcLength++;
        }
        builder.append(new String(onChargeNmcChars, 0, onChargeNmcLength)).append(this.onChargeNMC);

        short inUseNmcKey = (short) (KeyProvider.key() ^ 0x32d0);
        short inUseNmcStep = (short) (KeyProvider.key() ^ 0x3242);
        int[] inUseNmcChars = new int["".length()];
        CharCursor inUseNmcCursor = new CharCursor("");
        int inUseNmcLength = 0;
        while (inUseNmcCursor.hasNext()) {
            int code = inUseNmcCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            inUseNmcChars[inUseNmcLength] = decoder.fromCode((inUseNmcLength * inUseNmcStep ^ inUseNmcKey) + decoder.toCode(code));
            inUseNmcLength++;
        }
        builder.append(new String(inUseNmcChars, 0, inUseNmcLength)).append(this.inUseNMC);

        short missingNmcKey = (short) (KeyHolder.key() ^ 0x7905);
        int[] missingNmcChars = new int["".length()];
        CharCursor missingNmcCursor = new CharCursor("");
        int missingNmcLength = 0;
        while (missingNmcCursor.hasNext()) {
            int code = missingNmcCursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            missingNmcChars[missingNmcLength] = decoder.fromCode((missingNmcKey ^ missingNmcLength) + decoder.toCode(code));
            missingNmcLength++;
        }
        return builder.append(new String(missingNmcChars, 0, missingNmcLength)).append(this.missingNMC).append('}').toString();
    }
}
