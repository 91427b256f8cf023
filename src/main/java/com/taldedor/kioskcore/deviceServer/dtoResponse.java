/*
 * Gson model used in both directions on the device channel. WorkerRunnable reads a device's
 * status, battery, PIN or logout request into it, then sends a filled one back as the reply. The
 * reply carries the outcome message, the device's id and user, and cabinet settings read from
 * stored preferences. The plain new Gson() in WorkerRunnable ignores @Expose, so fields with and
 * without it are read and written alike. Gson omits nulls by default, so settings that were never
 * set do not appear in the reply. toString builds a text of most fields.
 */
package com.taldedor.kioskcore.deviceServer;

import com.taldedor.kioskcore.models.AppSwitchBackInterval;
import com.taldedor.kioskcore.portal.device.DeviceInternalUser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.BaseKey;
import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.FieldDecoder;
import app.core.KeyDecoder;
import app.core.LabelDecoder;
import app.core.MaskKey;
import app.core.MixKey;
import app.core.NameDecoder;
import app.core.OffsetKey;
import app.core.SaltKey;
import app.core.ShiftKey;
import app.core.StepKey;
import app.core.StringDecoder;
import app.core.TextDecoder;
import app.core.ValueDecoder;

import java.util.List;

public class dtoResponse {

    /**
     * The required key of a status request: when it is null or empty the reply is ERROR. The reply
     * echoes the stored serial.
     */
    @Expose
    @SerializedName("serial")
    public String serial;


    /**
     * Boxed so that an absent value stays null, which leaves the stored status unchanged.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * In a request, an empty string asks for a logout and null changes nothing. In a reply, it
     * holds the logged-in user name, or null after INVALID_PIN.
     */
    @Expose
    @SerializedName("username")
    public String username;

    /**
     * A primitive with a default of 0, so a request without it reads as 0. The reply echoes the
     * request's value.
     */
    @Expose
    @SerializedName("requestCount")
    public int requestCount = 0;

    /**
     * Filled in the reply from the stored config preferences.
     */
    @Expose
    @SerializedName("appSwitchBackInterval")
    public AppSwitchBackInterval appSwitchBackInterval;

    @Expose
    @SerializedName("appLoginOnReboot")
    public Boolean appLoginOnReboot;

    /**
     * Stored on the device only when it is non-null.
     */
    @Expose
    @SerializedName("ipAddress")
    public String ipAddress;

    @Expose
    @SerializedName("btStatus")
    public Boolean btStatus;



    /**
     * When present, a login is attempted with this PIN, whatever the username says.
     */
    @Expose
    @SerializedName("pin")
    public String  pin;


    @Expose
    @SerializedName("friendlyName")
    public String friendlyName;

    /**
     * When present, it also moves the device's battery ping time.
     */
    @Expose
    @SerializedName("battery")
    public Integer battery;

    /**
     * Set only in replies, from the stored company preferences.
     */
    @Expose
    @SerializedName("companyId")
    public Integer companyId;


    /**
     * In replies this is OK, INVALID_PIN or ERROR.
     */
    @Expose
    @SerializedName("message")
    public String message;

    /**
     * The device's id after handling, which is the portal's id once the device is registered
     * there.
     */
    @SerializedName("did")
    public Integer did;

    @Expose
    @SerializedName("coreVersion")
    public String coreVersion;

    /**
     * Set only when the core's shared list of internal users is non-empty.
     */
    @Expose
    @SerializedName("deviceInternalUsers")
    public List<DeviceInternalUser> deviceInternalUsers;

    @SerializedName("timeout")
    public Integer timeout;

    @SerializedName("kioskPort")
    public Integer kioskPort;

    /**
     * Taken from the static WorkerRunnable.pinLength for every status reply.
     */
    @SerializedName("pinLength")
    public Integer pinLength;

    /**
     * Copied from the config's shift_timeout.
     */
    @SerializedName("shiftDuration")
    public Integer shiftDuration;

    @SerializedName("bluetoothProximity")
    public Boolean bluetoothProximity;

    @SerializedName("alarmEnabled")
    public Boolean alarmEnabled;

    @SerializedName("showActivity")
    public Boolean showActivity;

    @SerializedName("cabinetBleName")
    public String cabinetBleName;

    @SerializedName("modelSerial")
    public String modelSerial;

    @SerializedName("autoAlarm")
    public Boolean autoAlarm;




    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    /**
     * The fields not set here keep their defaults: requestCount 0 and everything else null.
     */
    public dtoResponse(String serial, Integer status, Integer battery) {
        this.serial = serial;
        this.status = status;
        this.battery = battery;
    }

    /**
     * Leaves every field at its default; Gson uses this no-argument constructor when it reads a
     * message.
     */
    public dtoResponse (){

    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getDid() {
        return did;
    }

    public void setDid(Integer did) {
        this.did = did;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Integer getKioskPort() {
        return kioskPort;
    }

    public void setKioskPort(Integer kioskPort) {
        this.kioskPort = kioskPort;
    }

    public Integer getPinLength() {
        return pinLength;
    }

    public void setPinLength(Integer pinLength) {
        this.pinLength = pinLength;
    }

    public Boolean getBluetoothProximity() {
        return bluetoothProximity;
    }

    public void setBluetoothProximity(Boolean bluetoothProximity) {
        this.bluetoothProximity = bluetoothProximity;
    }

    public Boolean getAlarmEnabled() {
        return alarmEnabled;
    }

    public void setAlarmEnabled(Boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    public Boolean getShowActivity() {
        return showActivity;
    }

    public void setShowActivity(Boolean showActivity) {
        this.showActivity = showActivity;
    }

    public String getCabinetBleName() {
        return cabinetBleName;
    }

    public void setCabinetBleName(String cabinetBleName) {
        this.cabinetBleName = cabinetBleName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public AppSwitchBackInterval getAppSwitchBackInterval() {
        return appSwitchBackInterval;
    }

    public void setAppSwitchBackInterval(AppSwitchBackInterval appSwitchBackInterval) {
        this.appSwitchBackInterval = appSwitchBackInterval;
    }

    public Boolean getAppLoginOnReboot() {
        return appLoginOnReboot;
    }

    public void setAppLoginOnReboot(Boolean appLoginOnReboot) {
        this.appLoginOnReboot = appLoginOnReboot;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getShiftDuration() {
        return shiftDuration;
    }

    public void setShiftDuration(Integer shiftDuration) {
        this.shiftDuration = shiftDuration;
    }

    public Boolean getAutoAlarm() {
        return autoAlarm;
    }

    public void setAutoAlarm(Boolean autoAlarm) {
        this.autoAlarm = autoAlarm;
    }

    public String getCoreVersion() {
        return coreVersion;
    }

    public void setCoreVersion(String coreVersion) {
        this.coreVersion = coreVersion;
    }

    public List<DeviceInternalUser> getDeviceInternalUsers() {
        return deviceInternalUsers;
    }

    public void setDeviceInternalUsers(List<DeviceInternalUser> deviceInternalUsers) {
        this.deviceInternalUsers = deviceInternalUsers;
    }

    // The field labels are decoded at runtime from obfuscated constants.
    @Override
    public String toString() {
        // For each field in a fixed order, the builder appends a label from a decoder and then the
        // value. Some values are followed by a single quote, and deviceInternalUsers is not
        // included.
        StringBuilder builder = new StringBuilder();
        // The (short) cast keeps only the low 16 bits of each XOR, so the upper 0xffff of a
        // constant drops out, and key and mix are sign-extended in the int arithmetic.
        short key = (short) (MaskKey.value() ^ 0xffffd840);
        short mix = (short) (MaskKey.value() ^ 0xffffe583);
        // The array is sized by the source length, but only the first index codes, one per
        // character the cursor returns, become the label.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            int code = decoder.toCode(c);
            short[] table = StringDecoder.table;
            // Because + binds tighter than ^, the subtracted mask is table[i] ^ (index*mix + key),
            // with the table wrapping by the modulo.
            codes[index] = decoder.fromCode(code - (table[index % table.length] ^ index * mix + key));
            index++;
        }
        // The first label comes before serial, and a second label from FieldDecoder comes before
        // friendlyName.
        builder.append(new String(codes, 0, index)).append(serial).append('\'')
                .append(FieldDecoder.decode("", (short) (OffsetKey.value() ^ 0x263e))).append(friendlyName)
                .append('\'');

        key = (short) (StepKey.value() ^ 0xfffff18d);
        mix = (short) (StepKey.value() ^ 0xffffb300);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // Here * binds tighter than ^, so the mask is (index*mix) ^ key, and that mask is
            // subtracted.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (index * mix ^ key));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(status);

        key = (short) (MaskKey.value() ^ 0xffff986d);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // The shift is 3*key + index, subtracted, before the pin is appended.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (key + key + key + index));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(pin).append('\'');

        key = (short) (ShiftKey.value() ^ 0xffffd413);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // The shift is 2*key + index, subtracted, before battery.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (key + key + index));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(battery);

        key = (short) (MaskKey.value() ^ 0xffff872b);
        mix = (short) (MaskKey.value() ^ 0xffffbadf);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // The code is reduced by key + index and then raised by mix, before message.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (key + index) + mix);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(message).append('\'');

        key = (short) (ShiftKey.value() ^ 0xffffbb91);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // This loop adds key + index instead of subtracting it, before did.
            codes[index] = decoder.fromCode(key + index + decoder.toCode(c));
            index++;
        }
        // did and timeout sit on either side of a label from TextDecoder.unscramble.
        builder.append(new String(codes, 0, index)).append(did)
                .append(TextDecoder.unscramble("", (short) (ShiftKey.value() ^ 0xffffb0fc),
                (short) (ShiftKey.value() ^ 0xffffbbec)))
                .append(timeout);

        key = (short) (MixKey.value() ^ 0x7f02);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // The shift is key + index, subtracted, before kioskPort; a ValueDecoder label then
            // precedes pinLength.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (key + index));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(kioskPort)
                .append(ValueDecoder.decode("", (short) (BaseKey.value() ^ 0x3dc0),
                (short) (BaseKey.value() ^ 0x1e99))).append(pinLength);

        key = (short) (OffsetKey.value() ^ 0x576c);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // Adds 3*key + index, before shiftDuration.
            codes[index] = decoder.fromCode(key + key + key + index + decoder.toCode(c));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(shiftDuration);

        key = (short) (ShiftKey.value() ^ 0xffffc010);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // Adds 2*key + index, before bluetoothProximity.
            codes[index] = decoder.fromCode(key + key + index + decoder.toCode(c));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(bluetoothProximity);

        key = (short) (MixKey.value() ^ 0x26d9);
        mix = (short) (MixKey.value() ^ 0x850);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // Subtracts key + index and then mix, before alarmEnabled.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (key + index) - mix);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(alarmEnabled);

        key = (short) (MixKey.value() ^ 0x5045);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // Subtracts key ^ index, so the shift changes with each position's bits rather than by
            // a steady step.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (key ^ index));
            index++;
        }
        // After showActivity, labels from single decoder calls precede autoAlarm, cabinetBleName,
        // modelSerial, username, requestCount and companyId in turn.
        builder.append(new String(codes, 0, index)).append(showActivity)
                .append(NameDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffd4cb),
                (short) (ShiftKey.value() ^ 0xffffd391))).append(autoAlarm)
                .append(ValueDecoder.unscramble("",
                (short) (StepKey.value() ^ 0xffffa1e1))).append(cabinetBleName).append('\'')
                .append(ValueDecoder.unmask("", (short) (MixKey.value() ^ 0x7660))).append(modelSerial).append('\'')
                .append(FieldDecoder.unscramble("", (short) (SaltKey.value() ^ 0x64d5), (short) (SaltKey.value() ^ 0x6c3a)))
                .append(username).append('\'')
                .append(KeyDecoder.decode("", (short) (OffsetKey.value() ^ 0x27f6), (short) (OffsetKey.value() ^ 0x56c)))
                .append(requestCount).append(FieldDecoder.decode("", (short) (MixKey.value() ^ 0x5f49)))
                .append(companyId);

        key = (short) (OffsetKey.value() ^ 0x94f);
        mix = (short) (OffsetKey.value() ^ 0x3fde);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // The mask is (index*mix) ^ key, as in the status label, before appSwitchBackInterval;
            // a StringDecoder label then precedes appLoginOnReboot.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (index * mix ^ key));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(appSwitchBackInterval)
                .append(StringDecoder.decode("", (short) (OffsetKey.value() ^ 0x75cc)))
                .append(appLoginOnReboot);

        key = (short) (StepKey.value() ^ 0xffff87dd);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // Subtracts 2*key + index, before ipAddress.
            codes[index] = decoder.fromCode(decoder.toCode(c) - (key + key + index));
            index++;
        }
        // The chain ends with btStatus and coreVersion, each followed by a quote, and then a
        // closing brace.
        return builder.append(new String(codes, 0, index)).append(ipAddress).append('\'')
                .append(TextDecoder.decode("", (short) (OffsetKey.value() ^ 0x2200), (short) (OffsetKey.value() ^ 0x133f)))
                .append(btStatus).append('\'').append(LabelDecoder.decode("", (short) (MixKey.value() ^ 0x63bc)))
                .append(coreVersion).append('\'').append('}').toString();
    }

    public Boolean getBtStatus() {
        return btStatus;
    }

    public void setBtStatus(Boolean btStatus) {
        this.btStatus = btStatus;
    }

    public String getModelSerial() {
        return modelSerial;
    }

    public void setModelSerial(String modelSerial) {
        this.modelSerial = modelSerial;
    }
}
