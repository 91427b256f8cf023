/*
 * Holds cabinet and kiosk settings that Gson reads from a JSON payload. Each field is bound to its
 * JSON key by @SerializedName and marked @Expose. Gson fills the object through the implicit
 * no-arg constructor, so the field initializers stay in place for any key missing from the
 * payload. As a result, every field except alarmOnMissing has a non-null value on a fresh object.
 * The getters and setters only read and write the public fields, and toString joins every setting
 * into one line, each value after a label built by the app.core helpers.
 */
package com.taldedor.kioskcore.portal.cabinet;

import com.taldedor.kioskcore.models.AppSwitchBackInterval;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CodePointMapper;
import app.core.KeySource;
import app.core.KeyedStringDecoder;
import app.core.LabelDecoder;
import app.core.MaskSource;
import app.core.OffsetSource;
import app.core.SaltSource;
import app.core.SeedSource;
import app.core.StringCipher;
import app.core.SuffixDecoder;
import app.core.TextDecoder;

public class BleTimeoutResponse {

    @SerializedName("alarmTimeout")
    @Expose
    public Integer alarmTimeout = 2;

    @SerializedName("pinLength")
    @Expose
    public Integer pinLength = 4;

    @SerializedName("oneDeviceUserEnabled")
    @Expose
    public Boolean oneDeviceUserEnabled = false;

    /**
     * The JSON key chargingScreenVisible lands in showChargingScreen. Renaming the Java field
     * leaves the JSON mapping intact, but the getter and setter names follow the field, not the
     * key.
     */
    @SerializedName("chargingScreenVisible")
    @Expose
    public Boolean showChargingScreen = false;

    @SerializedName("alarmEnabled")
    @Expose
    public Boolean alarmEnabled = false;

    /**
     * This field has no initializer, so it stays null when the key is absent, and
     * getAlarmOnMissing then returns null; callers must handle null before unboxing.
     */
    @SerializedName("alarmOnMissing")
    @Expose
    public Boolean alarmOnMissing;

    /**
     * The getter and setter come before the allowNmc field they use, which Java allows because
     * fields are visible throughout the class body.
     */
    public Boolean getAllowNmc() {
        return allowNmc;
    }

    public void setAllowNmc(Boolean allowNmc) {
        this.allowNmc = allowNmc;
    }


    @SerializedName("allowNmc")
    @Expose
    public Boolean allowNmc = false;

    /**
     * The JSON key shiftDuration maps to shift_timeout, which keeps -1 when the payload leaves it
     * out.
     */
    @SerializedName("shiftDuration")
    @Expose
    public Integer shift_timeout = -1;

    @SerializedName("kioskPort")
    @Expose
    public Integer kioskPort = 9000;

    @SerializedName("bluetoothProximityEnabled")
    @Expose
    public Boolean bluetoothProximityEnabled = false;

    /**
     * The default is an empty string rather than null, so callers can call string methods on it
     * without a null check unless a payload or setter supplies null.
     */
    @SerializedName("cabinetHostResolutionOption")
    @Expose
    public String cabinetHostResolutionOption = "";

    @SerializedName("appLoginOnReboot")
    @Expose
    public Boolean appLoginOnReboot = false;

    /**
     * Gson converts the JSON value into an AppSwitchBackInterval constant, and OFF remains when
     * the key is missing.
     */
    @SerializedName("appSwitchBackInterval")
    @Expose
    public AppSwitchBackInterval appSwitchBackInterval = AppSwitchBackInterval.OFF;

    public Boolean getOneDeviceUserEnabled() {
        return oneDeviceUserEnabled;
    }

    public void setOneDeviceUserEnabled(Boolean oneDeviceUserEnabled) {
        this.oneDeviceUserEnabled = oneDeviceUserEnabled;
    }


    public Boolean getShowChargingScreen() {
        return showChargingScreen;
    }

    public void setShowChargingScreen(Boolean showCharging) {
        this.showChargingScreen = showCharging;
    }

    public Boolean getAlarmEnabled() {
        return alarmEnabled;
    }

    public void setAlarmEnabled(Boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    public Integer getShift_timeout() {
        return shift_timeout;
    }

    public void setShift_timeout(Integer shift_timeout) {
        this.shift_timeout = shift_timeout;
    }

    public String getCabinetHostResolutionOption() {
        return cabinetHostResolutionOption;
    }

    public void setCabinetHostResolutionOption(String cabinetHostResolutionOption) {
        this.cabinetHostResolutionOption = cabinetHostResolutionOption;
    }

    public Integer getPinLength() {
        return pinLength;
    }

    public void setPinLength(Integer pinLength) {
        this.pinLength = pinLength;
    }

    public Integer getAlarmTimeout() {
        return alarmTimeout;
    }

    public void setAlarmTimeout(Integer alarmTimeout) {
        this.alarmTimeout = alarmTimeout;
    }

    public Boolean getBluetoothProximityEnabled() {
        return bluetoothProximityEnabled;
    }

    public void setBluetoothProximityEnabled(Boolean bluetoothProximityEnabled) {
        this.bluetoothProximityEnabled = bluetoothProximityEnabled;
    }

    public Integer getKioskPort() {
        return kioskPort;
    }

    public void setKioskPort(Integer kioskPort) {
        this.kioskPort = kioskPort;
    }

    public AppSwitchBackInterval getAppSwitchBackInterval() { return appSwitchBackInterval; }

    public void setAppSwitchBackInterval(AppSwitchBackInterval appSwitchBackInterval) { this.appSwitchBackInterval = appSwitchBackInterval; }

    public Boolean getAppLoginOnReboot() { return appLoginOnReboot; }

    public void setAppLoginOnReboot(Boolean appLoginOnReboot) { this.appLoginOnReboot = appLoginOnReboot; }

    public Boolean getAlarmOnMissing() {
        return alarmOnMissing;
    }

    public void setAlarmOnMissing(Boolean alarmOnMissing) {
        this.alarmOnMissing = alarmOnMissing;
    }

    /**
     * Values are appended in a fixed order: alarmTimeout, bluetoothProximityEnabled, kioskPort,
     * pinLength, cabinetHostResolutionOption, shift_timeout, showChargingScreen, alarmEnabled,
     * alarmOnMissing, oneDeviceUserEnabled, appSwitchBackInterval, appLoginOnReboot, allowNmc. A
     * null wrapper is appended as the text null.
     */
    @Override
    public String toString() {
        // The field labels are stored encoded and decoded at runtime.
        StringBuilder withAlarmTimeout = new StringBuilder()
                .append(StringCipher.decodeWithKeyPair("", (short) (KeySource.get() ^ 0x5876),
                (short) (KeySource.get() ^ 0x1fb6))).append(alarmTimeout);
        // The cast to short keeps only the low 16 bits of the XOR result. Any upper bits of the
        // constant, such as the leading ffff, are therefore dropped.
        short proximitySeed = (short) (SaltSource.get() ^ 0xffffe1ff);
        int[] proximityChars = new int["".length()];
        CharCursor proximityCursor = new CharCursor("");
        int proximityLength = 0;
        while (proximityCursor.hasNext()) {
            int codePoint = proximityCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each position adds its own index to the seed. For example, position 0 adds seed plus
            // the mapped value, and position 1 adds one more.
            proximityChars[proximityLength] = mapper.charFor(proximitySeed + proximityLength + mapper.valueOf(codePoint));
            proximityLength++;
        }
        // append returns the same StringBuilder, so withAlarmTimeout, withProximity and the later
        // with… names all refer to one builder that grows in place.
        StringBuilder withProximity = withAlarmTimeout.append(new String(proximityChars, 0, proximityLength)).append(bluetoothProximityEnabled);
        short portSeed = (short) (MaskSource.get() ^ 0xffff9391);
        short portStep = (short) (MaskSource.get() ^ 0xfffff493);
        int[] portChars = new int["".length()];
        CharCursor portCursor = new CharCursor("");
        int portLength = 0;
        while (portCursor.hasNext()) {
            int codePoint = portCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.valueOf(codePoint);
            // The modulo makes positions past the table's end wrap around to its start, so a long
            // source reuses table entries cyclically.
            short[] keyTable = KeyedStringDecoder.KEY_TABLE;
            // Because + binds tighter than ^, the key-table entry is XORed with the whole sum
            // 2*portSeed + portLength*portStep. For instance, with seed 2 and step 3, position 1
            // XORs with 7, not (entry^2)+2+3.
            portChars[portLength] = mapper.charFor((keyTable[portLength % keyTable.length] ^ portSeed + portSeed + portLength * portStep) + value);
            portLength++;
        }
        // The label before pinLength comes from KeyedStringDecoder.decode, the same class whose
        // KEY_TABLE the loop above reads.
        StringBuilder withPinLength = withProximity.append(new String(portChars, 0, portLength)).append(kioskPort)
                .append(KeyedStringDecoder.decode("", (short) (KeySource.get() ^ 0x4497)))
                .append(pinLength);
        short hostSeed = (short) (SeedSource.get() ^ 0x4631);
        short hostOffset = (short) (SeedSource.get() ^ 0x5c85);
        int[] hostChars = new int["".length()];
        CharCursor hostCursor = new CharCursor("");
        int hostLength = 0;
        while (hostCursor.hasNext()) {
            int codePoint = hostCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            hostChars[hostLength] = mapper.charFor(hostSeed + hostLength + mapper.valueOf(codePoint) + hostOffset);
            hostLength++;
        }
        // The single quote is appended directly after the host-resolution value. That value is
        // always a String here, so it is written as is.
        StringBuilder withHost = withPinLength.append(new String(hostChars, 0, hostLength)).append(cabinetHostResolutionOption)
                .append('\'');
        short shiftSeed = (short) (SeedSource.get() ^ 0x2050);
        int[] shiftChars = new int["".length()];
        CharCursor shiftCursor = new CharCursor("");
        int shiftLength = 0;
        while (shiftCursor.hasNext()) {
            int codePoint = shiftCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // The seed is added three times, so each code point shifts by 3*hostSeed plus its
            // index plus the mapped value.
            shiftChars[shiftLength] = mapper.charFor(shiftSeed + shiftSeed + shiftSeed + shiftLength + mapper.valueOf(codePoint));
            shiftLength++;
        }
        // Four labels are decoded inline here. alarmOnMissing, which is null when the payload
        // omitted it, is appended as null rather than throwing.
        StringBuilder withAlarmOnMissing = withHost.append(new String(shiftChars, 0, shiftLength)).append(shift_timeout)
                .append(TextDecoder.decode("", (short) (SeedSource.get() ^ 0x5ea0))).append(showChargingScreen)
                .append(LabelDecoder.decode("", (short) (SaltSource.get() ^ 0xffff9bd4),
                (short) (SaltSource.get() ^ 0xfffff998))).append(alarmEnabled)
                .append(StringCipher.decodeWithKey("", (short) (MaskSource.get() ^ 0xffffd156))).append(alarmOnMissing);
        short oneDeviceSeed = (short) (OffsetSource.get() ^ 0xffffe45d);
        short oneDeviceStep = (short) (OffsetSource.get() ^ 0xfffffbd8);
        int[] oneDeviceChars = new int["".length()];
        CharCursor oneDeviceCursor = new CharCursor("");
        int oneDeviceLength = 0;
        while (oneDeviceCursor.hasNext()) {
            int codePoint = oneDeviceCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // The parentheses make the index times the step XOR with the seed before the mapped
            // value is added. Without them, + would bind first.
            oneDeviceChars[oneDeviceLength] = mapper.charFor((oneDeviceLength * oneDeviceStep ^ oneDeviceSeed) + mapper.valueOf(codePoint));
            oneDeviceLength++;
        }
        StringBuilder withOneDevice = withAlarmOnMissing.append(new String(oneDeviceChars, 0, oneDeviceLength)).append(oneDeviceUserEnabled);
        short switchBackSeed = (short) (KeySource.get() ^ 0x98b);
        int[] switchBackChars = new int["".length()];
        CharCursor switchBackCursor = new CharCursor("");
        int switchBackLength = 0;
        while (switchBackCursor.hasNext()) {
            int codePoint = switchBackCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // The seed is XORed with the position, so consecutive code points get shifts that
            // differ in their low bits rather than by a steady increment.
            switchBackChars[switchBackLength] = mapper.charFor((switchBackSeed ^ switchBackLength) + mapper.valueOf(codePoint));
            switchBackLength++;
        }
        // The enum is appended through its toString.
        StringBuilder withSwitchBack = withOneDevice.append(new String(switchBackChars, 0, switchBackLength)).append(appSwitchBackInterval);
        short loginSeed = (short) (KeySource.get() ^ 0x49bb);
        int[] loginChars = new int["".length()];
        CharCursor loginCursor = new CharCursor("");
        int loginLength = 0;
        while (loginCursor.hasNext()) {
            int codePoint = loginCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.valueOf(codePoint);
            short[] keyTable = KeyedStringDecoder.KEY_TABLE;
            loginChars[loginLength] = mapper.charFor((keyTable[loginLength % keyTable.length] ^ loginSeed + loginSeed + loginLength) + value);
            loginLength++;
        }
        // The final label precedes allowNmc, and the closing brace ends the text after the last
        // value.
        return withSwitchBack.append(new String(loginChars, 0, loginLength)).append(appLoginOnReboot)
                .append(SuffixDecoder.decode("", (short) (KeySource.get() ^ 0x601c),
                (short) (KeySource.get() ^ 0x1435))).append(allowNmc).append('}').toString();
    }
}
