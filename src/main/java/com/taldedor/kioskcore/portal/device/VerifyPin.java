/*
 * Holds the request body for a device PIN check: a device id, a password string, a status
 * timestamp string and an AssetType, which Gson maps to and from the JSON keys named in each
 * @SerializedName. The fields are public and also reachable through plain getters and setters, so
 * callers may fill them in any order before serialization. toString builds a one-line description
 * by putting a runtime-decoded label before each field value.
 */
package com.taldedor.kioskcore.portal.device;

import com.taldedor.kioskcore.helpers.AssetType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeySource;
import app.core.MaskSource;
import app.core.SaltSource;
import app.core.SeedSource;
import app.core.TableDecoder;
import app.core.TextDecoder;

public class VerifyPin{

    @SerializedName("deviceId")
    @Expose
    public Integer deviceId;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("statusUpdateTimeStamp")
    @Expose
    public String statusUpdateTimeStamp;
    @SerializedName("assetType")
    @Expose
    public AssetType assetType;

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStatusUpdateTimeStamp() {
        return statusUpdateTimeStamp;
    }

    public void setStatusUpdateTimeStamp(String statusUpdateTimeStamp) {
        this.statusUpdateTimeStamp = statusUpdateTimeStamp;
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }


    /**
     * Each inline loop turns a literal into label text by mapping every character to a code,
     * shifting it by a key and its position, and collecting the results as code points. Null
     * fields print as "null". password and statusUpdateTimeStamp are followed by a closing quote;
     * deviceId and assetType are not.
     */
    @Override
    public String toString() {
        // labels are decoded at runtime from obfuscated strings
        StringBuilder builder = new StringBuilder();
        // The cast to short keeps only the low 16 bits, so the upper ffff bits of the constant
        // drop out; a source value of 0x1234 gives 0x1234 ^ 0xea78 = 0xf84c, stored as the short
        // -1972.
        short key = (short) (MaskSource.value() ^ 0xffffea78);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Subtracts key XOR index, so the shift changes with each position rather than staying
            // fixed.
            codes[index] = decoder.fromCode(decoder.toCode(ch) - (key ^ index));
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(deviceId);
        short key1 = (short) (SeedSource.value() ^ 0x5b01);
        short key2 = (short) (SeedSource.value() ^ 0x1fee);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Multiplication binds before XOR, so the shift is (index1 * key2) ^ key1, and here it
            // is added instead of subtracted.
            codes1[index1] = decoder.fromCode((index1 * key2 ^ key1) + decoder.toCode(ch));
            index1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(password).append('\'')
                .append(TextDecoder.decode("", (short) (SaltSource.value() ^ 0x596a))).append(assetType);
        short key3 = (short) (KeySource.value() ^ 0xffff8bba);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = TableDecoder.keys;
            // Addition binds before XOR, so each shift is the table entry XOR (key3 + key3 +
            // index2); the entry cycles through TableDecoder.keys by index modulo its length,
            // which must be non-zero.
            codes2[index2] = decoder.fromCode((table[index2 % table.length] ^ key3 + key3 + index2) + code);
            index2++;
        }
        return builder2.append(new String(codes2, 0, index2)).append(statusUpdateTimeStamp).append('\'').append('}').toString();
    }
}
