/*
 * Models the server's answer to a device registration as a Gson data object. It carries the
 * submitted device fields plus server-side ones such as id, user, timestamps kept as strings,
 * alias and notification flags. Every field is public and mirrored by a getter and setter.
 * toString walks the fields in a fixed order and puts a runtime-decoded label in front of each
 * value. The labels come from decoder classes called with key-class values XORed against
 * constants, or from inline code-point loops that add or subtract key- and index-based shifts. The
 * text ends with deviceType and a closing '}'.
 */
package com.taldedor.kioskcore.portal.device;

import com.taldedor.kioskcore.helpers.AssetType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.AlphaKey;
import app.core.BetaKey;
import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.EpsilonKey;
import app.core.EtaKey;
import app.core.FieldDecoder;
import app.core.GammaKey;
import app.core.KeyTable;
import app.core.NameDecoder;
import app.core.StringDecoder;
import app.core.SymbolDecoder;
import app.core.TextDecoder;
import app.core.ThetaKey;
import app.core.TokenDecoder;
import app.core.ZetaKey;

/**
 * Stops IDE warnings about members that only Gson reflection touches.
 */
@SuppressWarnings("unused")
public class RegisterDeviceResponse {

    /**
     * Boxed Integer, so a response without an id leaves it null instead of 0.
     */
    @SerializedName("id")
@Expose
    public Integer id;
    @SerializedName("name")
@Expose
    public String name;
    @SerializedName("deviceSerial")
@Expose
    public String deviceSerial;
    /**
     * Kept as raw strings; no date parsing happens here, so any format the server sends is stored
     * as-is.
     */
    @SerializedName("createdOn")
@Expose
    public String createdOn;
    @SerializedName("imageUrl")
@Expose
    public String imageUrl;
    @SerializedName("location")
@Expose
    public String location;
    @SerializedName("lastStatusUpdate")
@Expose
    public String lastStatusUpdate;
    @SerializedName("status")
@Expose
    public String status;
    /**
     * Mapped from the JSON key "assetType", the same key the request object uses for its
     * deviceType.
     */
    @SerializedName("assetType")
@Expose
    public AssetType deviceType;
    @SerializedName("batteryLevel")
@Expose
    public Integer batteryLevel;
    @SerializedName("cabinetId")
@Expose
    public Integer cabinetId;
    /**
     * Typed Object, so Gson fills it with whatever JSON value arrives. Strings become String,
     * numbers become Double, and objects become a map. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("cabinetName")
@Expose
    public Object cabinetName;
    @SerializedName("userId")
@Expose
    public Integer userId;
    /**
     * Same Object typing as cabinetName, with the same need to check the runtime type.
     */
    @SerializedName("userName")
@Expose
    public Object userName;
    @SerializedName("tenantId")
@Expose
    public Integer tenantId;
    @SerializedName("siteId")
@Expose
    public Integer siteId;
    @SerializedName("originalDeviceSerial")
@Expose
    public String originalDeviceSerial;
    @SerializedName("alias")
@Expose
    public String alias;
    /**
     * Boxed Boolean, so an absent value is null; unboxing it in a condition would throw
     * NullPointerException.
     */
    @SerializedName("squawk")
@Expose
    public Boolean squawk;
    @SerializedName("statusReason")
@Expose
    public String statusReason;
    /**
     * Starts as false when Gson builds the object through the no-arg constructor, so a response
     * that omits this key reads as false rather than null.
     */
    @SerializedName("notificationSent")
@Expose
    public Boolean notificationSent = false;
    @SerializedName("appVersion")
@Expose
    public String appVersion;

    /**
     * Gson uses this constructor, which lets the notificationSent initializer run before fields
     * are filled.
     */
    public RegisterDeviceResponse() {
    }


    public AssetType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(AssetType deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * Can still return null if setNotificationSent(null) was called, despite the false default.
     */
    public Boolean getNotificationSent() {
        return notificationSent;
    }

    public void setNotificationSent(Boolean notificationSent) {
        this.notificationSent = notificationSent;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }



    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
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

    public String getLastStatusUpdate() {
        return lastStatusUpdate;
    }

    public void setLastStatusUpdate(String lastStatusUpdate) {
        this.lastStatusUpdate = lastStatusUpdate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Returns the raw Object Gson stored; there is no conversion to String.
     */
    public Object getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(Object cabinetName) {
        this.cabinetName = cabinetName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getOriginalDeviceSerial() {
        return originalDeviceSerial;
    }

    public void setOriginalDeviceSerial(String originalDeviceSerial) {
        this.originalDeviceSerial = originalDeviceSerial;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getSquawk() {
        return squawk;
    }

    public void setSquawk(Boolean squawk) {
        this.squawk = squawk;
    }

    /**
     * Each section appends one label and then its value. String fields are followed by a quote,
     * while numbers, Booleans and Object fields are not. Null values print as "null".
     */
    @Override
    public String toString() {
        // Field labels are kept encoded and decoded at runtime.
        StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decodeWithKeys("", (short) (EpsilonKey.value() ^ 0x28da),
                        (short) (EpsilonKey.value() ^ 0x3d4a)))
                .append(id)
                .append(TokenDecoder.decode("", (short) (BetaKey.value() ^ 0x541)))
                .append(name).append('\'')
                .append(SymbolDecoder.decodeWithKeys("", (short) (BetaKey.value() ^ 0x765a),
                        (short) (BetaKey.value() ^ 0x978)))
                .append(deviceSerial).append('\'');
        // Reused by every loop below. Each loop resets chars, cursor and count first, so sections
        // stay independent only if those resets are kept.
        int[] chars;
        CharCursor cursor;
        int count;
        short key;
        short offset;

        // The short cast keeps the low 16 bits of the XOR result.
        key = (short) (EpsilonKey.value() ^ 0x6d10);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Subtracts three times the key plus the index. With key 4 at index 2 the value drops
            // by 14.
            chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + key + key + count));
            count++;
        }
        builder.append(new String(chars, 0, count)).append(createdOn).append('\'');

        // The ffff prefix in the constant is dropped by the short cast; only the low half reaches
        // the key.
        key = (short) (GammaKey.value() ^ 0xffff8bf2);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Twice the key plus the index is subtracted, so each position gets a different shift.
            chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + key + count));
            count++;
        }
        builder.append(new String(chars, 0, count)).append(imageUrl).append('\'');

        key = (short) (AlphaKey.value() ^ 0x2c0d);
        // A second short from the same key class, added back after the position-based subtraction.
        offset = (short) (AlphaKey.value() ^ 0x70cd);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The value is lowered by (key + count) and then raised by offset. With key 7, offset
            // 3 and index 1, the net shift is −5.
            chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + count) + offset);
            count++;
        }
        // location, lastStatusUpdate and alias are quoted; the latter two labels come from decoder
        // calls instead of loops.
        builder.append(new String(chars, 0, count)).append(location).append('\'')
                .append(SymbolDecoder.decode("", (short) (ZetaKey.value() ^ 0x6c92)))
                .append(lastStatusUpdate).append('\'')
                .append(FieldDecoder.decodeWithKeys("", (short) (EtaKey.value() ^ 0xffffea81),
                        (short) (EtaKey.value() ^ 0xffffb707)))
                .append(alias).append('\'');

        key = (short) (AlphaKey.value() ^ 0x1a50);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[count] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + count));
            count++;
        }
        builder.append(new String(chars, 0, count)).append(status).append('\'');

        key = (short) (BetaKey.value() ^ 0x3d21);
        offset = (short) (BetaKey.value() ^ 0x297b);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Key, index and offset are all added to the value, the opposite direction of the
            // location block.
            chars[count] = decoder.toCodePoint(key + count + decoder.toValue(codePoint) + offset);
            count++;
        }
        // batteryLevel is numeric, so no quote follows it.
        builder.append(new String(chars, 0, count)).append(batteryLevel);

        key = (short) (ZetaKey.value() ^ 0x1701);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Three times the key plus the index is added; the label is followed by the bare
            // cabinetId.
            chars[count] = decoder.toCodePoint(key + key + key + count + decoder.toValue(codePoint));
            count++;
        }
        builder.append(new String(chars, 0, count)).append(cabinetId);

        key = (short) (EtaKey.value() ^ 0xffffb666);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Twice the key plus the index is added before the character is mapped back.
            chars[count] = decoder.toCodePoint(key + key + count + decoder.toValue(codePoint));
            count++;
        }
        // cabinetName and userName are Objects and go through String.valueOf, so a map value
        // prints its own toString with no surrounding quotes.
        builder.append(new String(chars, 0, count)).append(cabinetName)
                .append(NameDecoder.decodeWithKeys("", (short) (ThetaKey.value() ^ 0xffff8236),
                        (short) (ThetaKey.value() ^ 0xffffbf01)))
                .append(userId)
                .append(FieldDecoder.decode("", (short) (ThetaKey.value() ^ 0xffffdcdd)))
                .append(userName)
                .append(NameDecoder.decodeWithOffsets("", (short) (EtaKey.value() ^ 0xffffacae),
                        (short) (EtaKey.value() ^ 0xffff9431)))
                .append(tenantId);

        // This label is followed by originalDeviceSerial.
        key = (short) (EpsilonKey.value() ^ 0x2dcd);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The index is XORed into the key inside the parentheses, then the value is added.
            chars[count] = decoder.toCodePoint((key ^ count) + decoder.toValue(codePoint));
            count++;
        }
        // originalDeviceSerial, statusReason and appVersion are quoted; notificationSent is
        // appended as a bare Boolean.
        builder.append(new String(chars, 0, count)).append(originalDeviceSerial).append('\'')
                .append(StringDecoder.decode("", (short) (ThetaKey.value() ^ 0xffffc44d)))
                .append(statusReason).append('\'')
                .append(TokenDecoder.decodeWithKeys("", (short) (GammaKey.value() ^ 0xffff8c3e),
                        (short) (GammaKey.value() ^ 0xffffd2ba)))
                .append(appVersion).append('\'')
                .append(TextDecoder.decodeWithKeys("", (short) (BetaKey.value() ^ 0x5dd3),
                        (short) (BetaKey.value() ^ 0x2e27)))
                .append(notificationSent);

        key = (short) (ZetaKey.value() ^ 0x3762);
        chars = new int["".length()];
        cursor = new CharCursor("");
        count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            // The shared table is indexed modulo its length, so it repeats for long labels. An
            // empty table would make % throw ArithmeticException.
            short[] table = KeyTable.keys;
            // + binds tighter than ^, so the entry is XORed with (key + count), and that result is
            // subtracted from the value.
            chars[count] = decoder.toCodePoint(value - (table[count % table.length] ^ key + count));
            count++;
        }
        // Finishes with squawk, siteId and deviceType. deviceType is printed via its own toString,
        // and the closing '}' is added last.
        return builder.append(new String(chars, 0, count)).append(squawk)
                .append(SymbolDecoder.decodeWithKeys("", (short) (ZetaKey.value() ^ 0x6f42),
                        (short) (ZetaKey.value() ^ 0xe50)))
                .append(siteId)
                .append(KeyTable.decode("", (short) (GammaKey.value() ^ 0xffffee53)))
                .append(deviceType).append('}')
                .toString();
    }
}
