/*
 * Models one device record that Gson fills from JSON by the keys in its @SerializedName
 * annotations, and that local code fills or edits through public fields and mostly plain
 * accessors. A few members carry logic: getSerial strips a text built at call time from the stored
 * serial, setAppVersion ignores values of three characters or fewer, and getMinutesToOffline
 * parses lastStatusUpdate with a runtime-built pattern and time zone to count seconds until an
 * offline deadline. updateDevice merges a fixed subset of another record into this one through
 * those accessors, so their filtering also applies during merges. toString rebuilds its field
 * labels on every call and joins them with the current values.
 */
package com.taldedor.roomDb.model;

import android.util.Log;

import com.taldedor.kioskcore.helpers.AssetType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.AlphaSeed;
import app.core.BetaSeed;
import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.DeltaSeed;
import app.core.EpsilonSeed;
import app.core.EtaSeed;
import app.core.GammaSeed;
import app.core.MaskDecoder;
import app.core.OffsetDecoder;
import app.core.PairDecoder;
import app.core.RotateDecoder;
import app.core.ShiftDecoder;
import app.core.StepDecoder;
import app.core.TableDecoder;
import app.core.ThetaSeed;
import app.core.XorDecoder;
import app.core.ZetaSeed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Devices {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("battery")
    @Expose
    public int battery;
    @SerializedName("serial")
    @Expose
    public String serial;
    @SerializedName("lastUpdated")
    @Expose
    public String lastUpdated;

    /**
     * deviceAddedOnPortal starts false and is not touched by updateDevice. It changes only through
     * setDeviceAddedOnPortal or direct field access.
     */
    public boolean isDeviceAddedOnPortal() {
        return deviceAddedOnPortal;
    }

    public boolean deviceAddedOnPortal = false;
    @SerializedName("ble_mac")
    @Expose
    public String ble_mac;
    @SerializedName("mac_wifi")
    @Expose
    public String mac_wifi;
    /**
     * serverUpdated is a boxed Boolean that starts false. updateDevice copies it from another
     * record only when that call is flagged as coming from the server.
     */
    @SerializedName("serverUpdated")
    @Expose
    public Boolean serverUpdated = false;
    /**
     * pinUpdated, pin and serverUpdateTime carry no JSON annotations and are skipped by
     * updateDevice, so they keep their local values across merges.
     */
    public Boolean pinUpdated = false;
    public String pin;
    public String serverUpdateTime;
    @SerializedName("domain")
    @Expose
    public String domain;
    @SerializedName("ipAddress")
    @Expose
    public String ipAddress;
    @SerializedName("appVersion")
    @Expose
    public String appVersion;

    /**
     * squawkAlarm has no default, so it stays null until set, and toString then prints the text
     * null for it.
     */
    @SerializedName("squawkAlarm")
    @Expose
    public Boolean squawkAlarm;

    public String getDataUpdated() {
        return dataUpdated;
    }

    public void setDataUpdated(String dataUpdated) {
        this.dataUpdated = dataUpdated;
    }

    /**
     * dataUpdated starts as an empty string from the constructor rather than null, so
     * getDataUpdated returns "" until it is assigned.
     */
    public String dataUpdated;

    @SerializedName("squawkStatus")
    @Expose
    public String squawkStatus;
    /**
     * lastUserName has no JSON annotation and is not copied by updateDevice.
     */
    public String lastUserName;

    @SerializedName("userId")
    @Expose
    public String userId;

    /**
     * userName starts as an empty string rather than null. updateDevice leaves it unchanged.
     */
    @SerializedName("userName")
    @Expose
    public String userName = "";

    /**
     * Gson fills this field from the JSON key "assetType" and converts the value to AssetType. The
     * field name and the JSON key differ.
     */
    @SerializedName("assetType")
    @Expose
    public AssetType deviceType;

    @SerializedName("displayName")
    @Expose
    public String displayName;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("contactEmail")
    @Expose
    public String contactEmail;

    @SerializedName("lastStatusUpdate")
    @Expose
    public String lastStatusUpdate;

    /**
     * Gson fills this field from the JSON key "alias", so the JSON and the Java code use different
     * names for the same value.
     */
    @SerializedName("alias")
    @Expose
    public String friendlyName;

    /**
     * siteId is a boxed Integer and may be null. companyId, by contrast, is a primitive int that
     * defaults to 0.
     */
    @SerializedName("siteId")
    @Expose
    public Integer siteId;

    @SerializedName("version")
    @Expose
    public String version;

    @SerializedName("createdOn")
    @Expose
    public String createdOn;

    public String getBatteryPingTime() {
        return batteryPingTime;
    }

    /**
     * batteryPingTime has no JSON annotation and is not copied by updateDevice. toString prints it
     * quoted.
     */
    public String batteryPingTime;

    @SerializedName("statusReason")
    @Expose
    public String statusReason = "";

    @SerializedName("companyId")
    @Expose
    public int companyId;
    /**
     * versionUpdated starts false. Nothing in this class sets it apart from setVersionUpdated and
     * direct field access.
     */
    public boolean versionUpdated = false;

    /**
     * version and dataUpdated start as "" so their getters do not return null on a fresh instance.
     * The other String fields start null, except userName and statusReason, which default to "".
     */
    public Devices(){
        version = "";
        dataUpdated = "";

    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public boolean isVersionUpdated() {
        return versionUpdated;
    }

    public void setVersionUpdated(boolean versionUpdated) {
        this.versionUpdated = versionUpdated;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBatteryPingTime(String batteryPingTime) {
        this.batteryPingTime = batteryPingTime;
    }

    public String getServerLastStatusUpdate() {
        return serverLastStatusUpdate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServerLastStatusUpdate(String serverLastStatusUpdate) {
        this.serverLastStatusUpdate = serverLastStatusUpdate;
    }


    /**
     * serverLastStatusUpdate has no JSON annotation and is not copied by updateDevice.
     */
    public String serverLastStatusUpdate = null;

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public Boolean getPinUpdated() {
        return pinUpdated;
    }

    public void setPinUpdated(Boolean pinUpdated) {
        this.pinUpdated = pinUpdated;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    /**
     * Returns the stored serial with every occurrence of a text built at call time removed, and
     * returns null when the serial is null. The field itself is never modified, because only a
     * local copy is processed. Since updateDevice copies the serial through this getter, merged
     * serials arrive already stripped.
     */
    public String getSerial() {
        String serial = this.serial;
        // text to strip is decoded at runtime
        short key = (short) (AlphaSeed.value() ^ 0x814);
        // The array is sized by the source length, one slot per character. Later, new
        // String(codes, 0, index) reads only the slots that were filled.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The shift grows by one per position. At index 0 each code drops by 2 * key, and at
            // index 3 by 2 * key + 3, before fromCode turns it back into a character.
            codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + key + index));
            index++;
        }
        // String.replace removes every non-overlapping match from left to right and returns a new
        // string.
        return serial == null ? null : serial.replace(new String(codes, 0, index), "");
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getBle_mac() {
        return ble_mac;
    }

    public void setBle_mac(String ble_mac) {
        this.ble_mac = ble_mac;
    }

    public String getMac_wifi() {
        return mac_wifi;
    }

    public void setMac_wifi(String mac_wifi) {
        this.mac_wifi = mac_wifi;
    }

    public Boolean getServerUpdated() {
        return serverUpdated;
    }

    public void setServerUpdated(Boolean serverUpdated) {
        this.serverUpdated = serverUpdated;
    }

    public String getServerUpdateTime() {
        return serverUpdateTime;
    }

    public void setServerUpdateTime(String serverUpdateTimes) {
        this.serverUpdateTime = serverUpdateTimes;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setDeviceAddedOnPortal(boolean deviceAddedOnPortal) {
        this.deviceAddedOnPortal = deviceAddedOnPortal;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The previous value is kept when the argument is null or has at most three characters: "1.2"
     * is ignored, while "1.2.0" is stored. Because of this, the setter cannot clear appVersion
     * back to null.
     */
    public void setAppVersion(String version) {
        if (version != null) {
            if (version.length() > 3) {
                this.appVersion = version;
            }
        }
    }


    public Boolean getSquawkAlarm() {
        return squawkAlarm;
    }

    public void setSquawkAlarm(Boolean squawkAlarm) {
        this.squawkAlarm = squawkAlarm;
    }

    public String getSquawkStatus() {
        return squawkStatus;
    }

    public void setSquawkStatus(String squawkStatus) {
        this.squawkStatus = squawkStatus;
    }

    /**
     * Counts whole 86,400,000-millisecond spans between the two instants, truncating toward zero.
     * Dates 36 hours apart give 1, and a later date 36 hours before the earlier one gives -1.
     * Because it uses raw milliseconds, a 23-hour calendar day across a clock change counts as 0.
     * A null argument throws NullPointerException.
     */
    public static int getDaysBetweenDates(Date earlierDate, Date laterDate) {
        return (int) ((laterDate.getTime() - earlierDate.getTime()) / (1000 * 60 * 60 * 24));
    }

    public AssetType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(AssetType deviceType) {
        this.deviceType = deviceType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Despite its parameter name, this setter stores into firstName, not displayName.
     */
    public void setFirstName(String displayName) {
        this.firstName = displayName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Despite its parameter name, this setter stores into lastName, not displayName.
     */
    public void setLastName(String displayName) {
        this.lastName = displayName;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    public void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getLastStatusUpdate() {
        return lastStatusUpdate;
    }

    public void setLastStatusUpdate(String lastStatusUpdate) {
        this.lastStatusUpdate = lastStatusUpdate;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /**
     * Returns seconds, not minutes: the time from now until lastStatusUpdate plus minutesToOffline
     * minutes. With a last update at 10:00, minutesToOffline 15 and a current time of 10:05, it
     * returns 600; at 10:20 it returns -300. A parse failure or a null lastStatusUpdate is logged
     * and yields 0, which is the same value as being exactly at the deadline.
     */
    public long getMinutesToOffline(int minutesToOffline) {

        // The default locale governs the locale-dependent parts of the pattern, such as month or
        // day names, when parsing.
        Locale current = Locale.getDefault();

        // format pattern and time zone id are decoded at runtime
        short patternKey = (short) (BetaSeed.value() ^ 0xffffd782);
        // The pattern text is rebuilt character by character with a position-dependent shift drawn
        // from TableDecoder.KEYS, patternKey and patternStep.
        short patternStep = (short) (BetaSeed.value() ^ 0xffff9a52);
        int[] patternCodes = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternIndex = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] keys = TableDecoder.KEYS;
            // Java binds * and + before ^, so the shift is keys[i mod length] XOR (index *
            // patternStep + patternKey). The modulo wraps the table index, so text of any length
            // works with the fixed-size KEYS array.
            patternCodes[patternIndex] = decoder.fromCode(code - (keys[patternIndex % keys.length] ^ patternIndex * patternStep + patternKey));
            patternIndex++;
        }
        // A new formatter is built on every call from the rebuilt pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(new String(patternCodes, 0, patternIndex), current);

        short zoneKey = (short) (GammaSeed.value() ^ 0x4c4f);
        int[] zoneCodes = new int["".length()];
        CharCursor zoneCursor = new CharCursor("");
        int zoneIndex = 0;
        while (zoneCursor.hasNext()) {
            int ch = zoneCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] keys = TableDecoder.KEYS;
            // Here too the addition binds first, so the shift is keys[i mod length] XOR (zoneKey +
            // zoneIndex).
            zoneCodes[zoneIndex] = decoder.fromCode(code - (keys[zoneIndex % keys.length] ^ zoneKey + zoneIndex));
            zoneIndex++;
        }
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise. An unreadable
        // zone ID therefore shifts the parsed instant instead of throwing.
        sdf.setTimeZone(TimeZone.getTimeZone(new String(zoneCodes, 0, zoneIndex)));

        try {

            // Parsing uses the zone set above, so the stored text is read as a time in that zone,
            // not in the device's own zone.
            Date d = sdf.parse(lastStatusUpdate);
            Calendar calendar = Calendar.getInstance();
            // nd is captured before the calendar is moved, so it holds the current time that the
            // deadline is measured against.
            Date nd = calendar.getTime();
            calendar.setTime(d);
            // Calendar.add carries across hours and days: 23:50 plus 15 minutes becomes 00:05 of
            // the next day.
            calendar.add(Calendar.MINUTE, minutesToOffline);
            // Integer division by 1000 truncates toward zero, so 1,999 ms gives 1 and -1,999 ms
            // gives -1.
            long seconds = (calendar.getTime().getTime() - nd.getTime()) / 1000;
            return seconds;

        } catch (ParseException | NullPointerException e) {
            // NullPointerException is caught alongside ParseException because
            // SimpleDateFormat.parse throws it for null text. The log message is a rebuilt prefix
            // followed by the exception's own message.
            String message = ShiftDecoder.decode("",
                    (short) (DeltaSeed.value() ^ 0xffff90bb), (short) (DeltaSeed.value() ^ 0xffffd7d5)) + e.getMessage();
            // The log tag is rebuilt with a shift of three times tagKey plus the character
            // position.
            short tagKey = (short) (EpsilonSeed.value() ^ 0x296e);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagIndex] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagKey + tagKey + tagIndex));
                tagIndex++;
            }
            Log.e(new String(tagCodes, 0, tagIndex), message);
            // Callers receive 0 on failure and cannot tell it apart from a deadline reached in
            // this exact second.
            return 0;
        }

    }

    /**
     * Copies fourteen fields from devicesData into this instance, plus serverUpdated when
     * isFromServer is true. id, pin, names, contact, site and date fields and the remaining flags
     * keep their current values. All values pass through the setters, so a null or short
     * appVersion in devicesData leaves the current one in place. A null devicesData throws
     * NullPointerException on the first line.
     */
    public void updateDevice(Devices devicesData, boolean isFromServer) {

        setBattery(devicesData.getBattery());
        setStatus(devicesData.getStatus());
        setIpAddress(devicesData.getIpAddress());
        setLastStatusUpdate(devicesData.getLastStatusUpdate());
        setDeviceType(devicesData.getDeviceType());
        setVersion(devicesData.getVersion());
        setSquawkStatus(devicesData.getSquawkStatus());
        setSquawkAlarm(devicesData.getSquawkAlarm());
        setMac_wifi(devicesData.getMac_wifi());
        setBle_mac(devicesData.getBle_mac());
        setAppVersion(devicesData.getAppVersion());
        setCompanyId(devicesData.getCompanyId());
        // getSerial strips text on read, so what gets stored here is the stripped form rather than
        // devicesData's raw field.
        setSerial(devicesData.getSerial());
        setFriendlyName(devicesData.getFriendlyName());
        // When the data does not come from the server, serverUpdated keeps its local value.
        if (isFromServer) {
            setServerUpdated(devicesData.getServerUpdated());
        }

    }

    /**
     * Builds one line of alternating labels and values, and every label is rebuilt on each call.
     * String values are followed by a single quote while numbers, flags and a few other fields are
     * not. Null fields appear as the text null through Java string concatenation.
     */
    @Override
    public String toString() {
        // labels are decoded at runtime, in the order they are appended
        String idLabel;
        {
            // Each inline block follows one scheme. It reads the source text character by
            // character, converts each character to a code through the CharDecoder chosen for it,
            // applies a shift built from the key and the position, and converts the result back.
            short key = (short) (AlphaSeed.value() ^ 0x25be);
            short offset = (short) (AlphaSeed.value() ^ 0x1ba0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The shift here is offset - (key + index), so at index 2 the code moves by offset
                // - key - 2.
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + index) + offset);
                index++;
            }
            idLabel = new String(codes, 0, index);
        }
        // The helper decoders take one or two 16-bit keys, each a seed value XORed with a constant
        // and cut to a short, just like the inline blocks.
        String statusLabel = ShiftDecoder.decode("", (short) (BetaSeed.value() ^ 0xffff810a));
        String batteryLabel = XorDecoder.decode("", (short) (AlphaSeed.value() ^ 0x7fee), (short) (AlphaSeed.value() ^ 0x6adf));
        String ipAddressLabel = TableDecoder.decode("", (short) (AlphaSeed.value() ^ 0x6f77));
        String serialLabel;
        {
            short key = (short) (GammaSeed.value() ^ 0x4ef9);
            short offset = (short) (GammaSeed.value() ^ 0x5906);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // This block adds instead of subtracting: the new code is the old code plus key +
                // index + offset.
                codes[index] = decoder.fromCode(key + index + decoder.toCode(ch) + offset);
                index++;
            }
            serialLabel = new String(codes, 0, index);
        }
        String friendlyNameLabel = RotateDecoder.decode("", (short) (ZetaSeed.value() ^ 0xfffffb9d));
        String lastUpdatedLabel = OffsetDecoder.decode("", (short) (EtaSeed.value() ^ 0x4ea9));
        String createdOnLabel;
        {
            short key = (short) (GammaSeed.value() ^ 0x57b9);
            short offset = (short) (GammaSeed.value() ^ 0x1a76);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // Both key + index and offset are subtracted from the code here.
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + index) - offset);
                index++;
            }
            createdOnLabel = new String(codes, 0, index);
        }
        String bleMacLabel = XorDecoder.decode("", (short) (GammaSeed.value() ^ 0x72e4));
        String macWifiLabel;
        {
            short key = (short) (ZetaSeed.value() ^ 0xffffe374);
            short step = (short) (ZetaSeed.value() ^ 0xffffff3a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // By precedence this is (index * step) XOR key, added to the code. Because of the
                // XOR, the shift does not grow evenly with the position.
                codes[index] = decoder.fromCode((index * step ^ key) + decoder.toCode(ch));
                index++;
            }
            macWifiLabel = new String(codes, 0, index);
        }
        String serverUpdatedLabel = MaskDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffbf99));
        String squawkAlarmLabel = MaskDecoder.decodeReversed("", (short) (EtaSeed.value() ^ 0x3da2));
        String userNameLabel;
        {
            short key = (short) (GammaSeed.value() ^ 0x2783);
            short offset = (short) (GammaSeed.value() ^ 0x5e00);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The code gains key + index and loses offset.
                codes[index] = decoder.fromCode(key + index + decoder.toCode(ch) - offset);
                index++;
            }
            userNameLabel = new String(codes, 0, index);
        }
        String userIdLabel = PairDecoder.decode("", (short) (ZetaSeed.value() ^ 0xffffa106), (short) (ZetaSeed.value() ^ 0xffff9539));
        String companyIdLabel = StepDecoder.decode("", (short) (EpsilonSeed.value() ^ 0x5fe4));
        String statusReasonLabel;
        {
            short key = (short) (BetaSeed.value() ^ 0xffffd602);
            short step = (short) (BetaSeed.value() ^ 0xffff8860);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The same (index * step) XOR key shift as the block for mac_wifi, but it is
                // subtracted from the code.
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (index * step ^ key));
                index++;
            }
            statusReasonLabel = new String(codes, 0, index);
        }
        String versionLabel;
        {
            short key = (short) (DeltaSeed.value() ^ 0xffffbace);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The shift is three times key plus the position, subtracted from the code.
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + key + key + index));
                index++;
            }
            versionLabel = new String(codes, 0, index);
        }
        String domainLabel = TableDecoder.decodeReversed("", (short) (ZetaSeed.value() ^ 0xffff8deb));
        String squawkStatusLabel;
        {
            short key = (short) (EtaSeed.value() ^ 0x232e);
            short offset = (short) (EtaSeed.value() ^ 0x772a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + index) + offset);
                index++;
            }
            squawkStatusLabel = new String(codes, 0, index);
        }
        String appVersionLabel = ShiftDecoder.decode("", (short) (BetaSeed.value() ^ 0xfffff645));
        String lastStatusUpdateLabel;
        {
            short key = (short) (BetaSeed.value() ^ 0xffffd117);
            short step = (short) (BetaSeed.value() ^ 0xffffd6ee);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] keys = TableDecoder.KEYS;
                // The grouping is keys[i mod length] XOR (2 * key + index * step), and the result
                // is added to the code.
                codes[index] = decoder.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
                index++;
            }
            lastStatusUpdateLabel = new String(codes, 0, index);
        }
        String deviceTypeLabel;
        {
            short key = (short) (ZetaSeed.value() ^ 0xffffcb3c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The simplest shift in this method: key plus the position, subtracted from the
                // code.
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + index));
                index++;
            }
            deviceTypeLabel = new String(codes, 0, index);
        }
        String displayNameLabel;
        {
            short key = (short) (ThetaSeed.value() ^ 0xffffdc7c);
            short offset = (short) (ThetaSeed.value() ^ 0xfffff7ca);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.fromCode(key + index + decoder.toCode(ch) + offset);
                index++;
            }
            displayNameLabel = new String(codes, 0, index);
        }
        String firstNameLabel;
        {
            short key = (short) (BetaSeed.value() ^ 0xffff8557);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The code gains three times key plus the position.
                codes[index] = decoder.fromCode(key + key + key + index + decoder.toCode(ch));
                index++;
            }
            firstNameLabel = new String(codes, 0, index);
        }
        String lastNameLabel = OffsetDecoder.decode("", (short) (EtaSeed.value() ^ 0x49b7));
        String contactEmailLabel;
        {
            short key = (short) (ThetaSeed.value() ^ 0xffffc32c);
            short offset = (short) (ThetaSeed.value() ^ 0xffff9b36);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (key + index) - offset);
                index++;
            }
            contactEmailLabel = new String(codes, 0, index);
        }
        String siteIdLabel = XorDecoder.decode("", (short) (BetaSeed.value() ^ 0xfffff8fc));
        String lastUserNameLabel;
        {
            short key = (short) (EtaSeed.value() ^ 0x1388);
            short step = (short) (EtaSeed.value() ^ 0x440f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The (index * step) XOR key shift is added to the code here.
                codes[index] = decoder.fromCode((index * step ^ key) + decoder.toCode(ch));
                index++;
            }
            lastUserNameLabel = new String(codes, 0, index);
        }
        String serverLastStatusUpdateLabel = MaskDecoder.decode("", (short) (DeltaSeed.value() ^ 0xfffff755));
        String serverUpdateTimeLabel;
        {
            short key = (short) (ThetaSeed.value() ^ 0xffffbb5e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] keys = TableDecoder.KEYS;
                // The grouping is keys[i mod length] XOR (2 * key + index), added to the code.
                codes[index] = decoder.fromCode((keys[index % keys.length] ^ key + key + index) + code);
                index++;
            }
            serverUpdateTimeLabel = new String(codes, 0, index);
        }
        String pinLabel = StepDecoder.decode("", (short) (EtaSeed.value() ^ 0x1f87), (short) (EtaSeed.value() ^ 0x3ca6));
        String deviceAddedOnPortalLabel;
        {
            short key = (short) (GammaSeed.value() ^ 0x5cef);
            short step = (short) (GammaSeed.value() ^ 0x258b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] keys = TableDecoder.KEYS;
                // Subtracts keys[i mod length] XOR (index * step + key), the same grouping that
                // getMinutesToOffline uses for its pattern.
                codes[index] = decoder.fromCode(code - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            deviceAddedOnPortalLabel = new String(codes, 0, index);
        }
        String pinUpdatedLabel = StepDecoder.decode("", (short) (EtaSeed.value() ^ 0x2bb7));
        String batteryPingTimeLabel;
        {
            short key = (short) (EtaSeed.value() ^ 0x7013);
            short step = (short) (EtaSeed.value() ^ 0x3fb6);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.fromCode(decoder.toCode(ch) - (index * step ^ key));
                index++;
            }
            batteryPingTimeLabel = new String(codes, 0, index);
        }
        String versionUpdatedLabel = TableDecoder.decodeMirrored("", (short) (BetaSeed.value() ^ 0xfffff251));

        // The labels are concatenated in the order they were built, each followed by its value.
        // userId, deviceType and siteId get no trailing quote even though they are not numbers.
        // The final brace closes the text.
        return idLabel + id +
                statusLabel + status +
                batteryLabel + battery +
                ipAddressLabel + ipAddress + '\'' +
                serialLabel + serial + '\'' +
                friendlyNameLabel + friendlyName + '\'' +
                lastUpdatedLabel + lastUpdated + '\'' +
                createdOnLabel + createdOn + '\'' +
                bleMacLabel + ble_mac + '\'' +
                macWifiLabel + mac_wifi + '\'' +
                serverUpdatedLabel + serverUpdated +
                squawkAlarmLabel + squawkAlarm +
                userNameLabel + userName + '\'' +
                userIdLabel + userId +
                companyIdLabel + companyId +
                statusReasonLabel + statusReason + '\'' +
                versionLabel + version + '\'' +
                domainLabel + domain + '\'' +
                squawkStatusLabel + squawkStatus + '\'' +
                appVersionLabel + appVersion + '\'' +
                lastStatusUpdateLabel + lastStatusUpdate + '\'' +
                deviceTypeLabel + deviceType +
                displayNameLabel + displayName + '\'' +
                firstNameLabel + firstName + '\'' +
                lastNameLabel + lastName + '\'' +
                contactEmailLabel + contactEmail + '\'' +
                siteIdLabel + siteId +
                lastUserNameLabel + lastUserName + '\'' +
                serverLastStatusUpdateLabel + serverLastStatusUpdate + '\'' +
                serverUpdateTimeLabel + serverUpdateTime + '\'' +
                pinLabel + pin + '\'' +
                deviceAddedOnPortalLabel + deviceAddedOnPortal +
                pinUpdatedLabel + pinUpdated +
                batteryPingTimeLabel + batteryPingTime + '\'' +
                versionUpdatedLabel + versionUpdated +
                '}';
    }

}
