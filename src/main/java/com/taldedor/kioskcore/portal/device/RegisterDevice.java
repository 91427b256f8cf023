/*
 * Holds the fields a kiosk device sends when it registers, as a Gson data object whose field names
 * are tied to JSON keys by @SerializedName. Every field is public and also has a plain getter and
 * setter, so callers and Gson reach the same state either way. toString builds a one-line summary.
 * Each field label in it is rebuilt at runtime from key classes XORed with fixed constants, either
 * by an inline code-point loop or by a decoder call, and the field value follows its label. String
 * values are closed with a quote and the whole text ends with '}'.
 */
package com.taldedor.kioskcore.portal.device;

import com.taldedor.kioskcore.helpers.AssetType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.AlphaKey;
import app.core.BetaKey;
import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.DeltaKey;
import app.core.EpsilonKey;
import app.core.FieldDecoder;
import app.core.GammaKey;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.StringDecoder;
import app.core.TextDecoder;
import app.core.TokenDecoder;
import app.core.ZetaKey;

public class RegisterDevice {

    @SerializedName("name")
@Expose
    public String name;
    @SerializedName("deviceSerial")
@Expose
    public String deviceSerial;
    @SerializedName("imageUrl")
@Expose
    public String imageUrl;
    @SerializedName("location")
@Expose
    public String location;
    @SerializedName("status")
@Expose
    public String status;
    /**
     * Travels under the JSON key "assetType", so renaming this Java field leaves the wire format
     * unchanged, but editing the annotation breaks it.
     */
    @SerializedName("assetType")
@Expose
    public AssetType deviceType;
    /**
     * Boxed Integer so an unreported level stays null rather than 0. Gson's default serialization
     * leaves null fields out of the JSON.
     */
    @SerializedName("batteryLevel")
@Expose
    public Integer batteryLevel;
    @SerializedName("cabinetId")
@Expose
    public Integer cabinetId;
    @SerializedName("cabinetName")
@Expose
    public String cabinetName;
    @SerializedName("tenantId")
@Expose
    public Integer tenantId;
    @SerializedName("siteId")
@Expose
    public Integer siteId;
    @SerializedName("appVersion")
@Expose
    public String appVersion;

    /**
     * No-arg constructor Gson can use to create instances; all fields start null.
     */
    public RegisterDevice() {
    }


    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public AssetType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(AssetType deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public Integer getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(Integer cabinetId) {
        this.cabinetId = cabinetId;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }



    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Appends label/value pairs in a fixed order. Null fields print as "null" because
     * StringBuilder.append does that for null references.
     */
    @Override
    public String toString() {
        // Field labels are kept encoded and decoded at runtime.
        StringBuilder builder = new StringBuilder();
        // Scratch variables shared by every label block below. Each block resets chars, cursor and
        // count before its loop, so a block copied without those resets would read leftovers from
        // the previous one.
        int[] chars;
        CharCursor cursor;
        int count;
        short key;
        short offset;

        // The cast keeps only the low 16 bits of the XOR, so the key always fits a short.
        key = (short) (AlphaKey.value() ^ 0xf4d);
        // Sized by the UTF-16 length of the source, which is never less than its code point count,
        // so the loop cannot run past the end; count then gives the real output length.
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The shift grows with the position. With key 10, the value at index 3 is lowered by
            // 13, so equal characters in the source need not give equal output.
            chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + count));
            count++;
        }
        // batteryLevel and siteId are numbers, so no quote follows them.
        builder.append(new String(chars, 0, count)).append(batteryLevel)
                .append(StringDecoder.decodeWithKeys("", (short) (BetaKey.value() ^ 0x1c9),
                        (short) (BetaKey.value() ^ 0x47cf)))
                .append(siteId);

        // The constant's high 16 bits are all ones, but the short cast drops them, so only the low
        // half affects the key.
        key = (short) (GammaKey.value() ^ 0xffff9eda);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The key is added three times plus the index, the reverse direction of the
            // subtraction in the first block.
            chars[count] = decoder.toCodePoint(key + key + key + count + decoder.toValue(codePoint));
            count++;
        }
        // cabinetId is appended bare and cabinetName is closed with a quote, matching the pattern
        // of quoting only String fields.
        builder.append(new String(chars, 0, count)).append(cabinetId)
                .append(LabelDecoder.decode("", (short) (DeltaKey.value() ^ 0xffffbf22)))
                .append(cabinetName).append('\'');

        key = (short) (GammaKey.value() ^ 0xffffaf7c);
        // Second value from the same key class, subtracted after the position-based shift in the
        // loop.
        offset = (short) (GammaKey.value() ^ 0xfffff78f);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + count) - offset);
            count++;
        }
        // deviceSerial and imageUrl both close with a quote; the imageUrl label comes from a
        // single-key decoder call instead of a loop.
        builder.append(new String(chars, 0, count)).append(deviceSerial).append('\'')
                .append(FieldDecoder.decode("", (short) (BetaKey.value() ^ 0x41e3)))
                .append(imageUrl).append('\'');

        key = (short) (BetaKey.value() ^ 0x3243);
        offset = (short) (BetaKey.value() ^ 0x1ba2);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Java's * binds before ^, so this is (count * offset) XOR key, then plus the value.
            // With count 0 the offset has no effect and only the key shifts.
            chars[count] = decoder.toCodePoint((count * offset ^ key) + decoder.toValue(codePoint));
            count++;
        }
        builder.append(new String(chars, 0, count)).append(location).append('\'');

        key = (short) (EpsilonKey.value() ^ 0x1a4b);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Parenthesised, so the index is XORed into the key before the value is added.
            chars[count] = decoder.toCodePoint((key ^ count) + decoder.toValue(codePoint));
            count++;
        }
        builder.append(new String(chars, 0, count)).append(name).append('\'');

        key = (short) (EpsilonKey.value() ^ 0x1b13);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            // The table index wraps with %, so labels longer than the table reuse its entries. An
            // empty table would throw ArithmeticException on the first pass.
            short[] table = KeyTable.keys;
            // + binds tighter than ^, so the entry is XORed with (key + key + count), not with key
            // alone.
            chars[count] = decoder.toCodePoint((table[count % table.length] ^ key + key + count) + value);
            count++;
        }
        builder.append(new String(chars, 0, count)).append(status).append('\'');

        key = (short) (DeltaKey.value() ^ 0xffffaae3);
        offset = (short) (DeltaKey.value() ^ 0xffff8ad7);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The offset is subtracted after key and index are added, so it can pull the result
            // below the source value.
            chars[count] = decoder.toCodePoint(key + count + decoder.toValue(codePoint) - offset);
            count++;
        }
        // Closes with appVersion, tenantId and deviceType. deviceType is printed through its own
        // toString, and a final '}' ends the text.
        return builder.append(new String(chars, 0, count)).append(appVersion).append('\'')
                .append(TextDecoder.decodeWithKeys("", (short) (AlphaKey.value() ^ 0x48e),
                        (short) (AlphaKey.value() ^ 0x2e84)))
                .append(tenantId)
                .append(TokenDecoder.decode("", (short) (ZetaKey.value() ^ 0x4c0d)))
                .append(deviceType).append('}')
                .toString();
    }
}
