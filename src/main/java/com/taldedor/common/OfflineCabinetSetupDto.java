/*
 * Holds one cabinet's setup record as public fields that Gson maps to and from JSON under the
 * names given in each @SerializedName. Every field carries @Expose, so each one is kept when Gson
 * is set to honour only exposed fields. The getters and setters read and write the same public
 * fields, so direct field access and accessor calls see the same state. toString builds a single
 * line by appending, in declaration order, a label text and then each field's value. Each label
 * text is produced at run time by app.core decoders, from keys that combine a source value with a
 * constant.
 */
package com.taldedor.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.BiasSource;
import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.LabelDecoder;
import app.core.LiteralDecoder;
import app.core.MaskSource;
import app.core.MessageDecoder;
import app.core.NameDecoder;
import app.core.OffsetSource;
import app.core.PadSource;
import app.core.SaltSource;
import app.core.SeedSource;
import app.core.ShiftSource;
import app.core.StringDecoder;
import app.core.TextDecoder;
import app.core.TokenDecoder;

/**
 * The String fields are closed with a quote in toString; id, deviceUUID, siteId and tenantId are
 * not.
 */
public class OfflineCabinetSetupDto {
    /**
     * Boxed Integer, so a JSON record without this key leaves id null rather than 0, and toString
     * then prints "null".
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives (string, number, map
     * or list), and callers of getDeviceUUID must check the runtime type before casting.
     */
    @Expose
    @SerializedName("deviceUUID")
    public Object deviceUUID;
    @Expose
    @SerializedName("deviceSerialNumber")
    public String deviceSerialNumber;
    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("createdOn")
    public String createdOn;
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;
    @Expose
    @SerializedName("location")
    public String location;
    @Expose
    @SerializedName("externalWiFiSSID")
    public String externalWiFiSSID;
    @Expose
    @SerializedName("extrnalWiFiPassword")
    public String extrnalWiFiPassword;
    @Expose
    @SerializedName("bleMAC")
    public String bleMAC;
    @Expose
    @SerializedName("connectivityMethod")
    public String connectivityMethod;
    @Expose
    @SerializedName("ipAddress")
    public String ipAddress;
    @Expose
    @SerializedName("hostName")
    public String hostName;
    @Expose
    @SerializedName("siteId")
    public Integer siteId;
    @Expose
    @SerializedName("siteName")
    public String siteName;
    @Expose
    @SerializedName("tenantId")
    public Integer tenantId;
    @Expose
    @SerializedName("login")
    public String login;
    @Expose
    @SerializedName("password")
    public String password;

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

    /**
     * Returns the value exactly as Gson or setDeviceUUID stored it, with no conversion to a UUID
     * type.
     */
    public Object getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(Object deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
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

    public String getExternalWiFiSSID() {
        return externalWiFiSSID;
    }

    public void setExternalWiFiSSID(String externalWiFiSSID) {
        this.externalWiFiSSID = externalWiFiSSID;
    }

    public String getExtrnalWiFiPassword() {
        return extrnalWiFiPassword;
    }

    public void setExtrnalWiFiPassword(String extrnalWiFiPassword) {
        this.extrnalWiFiPassword = extrnalWiFiPassword;
    }

    public String getBleMAC() {
        return bleMAC;
    }

    public void setBleMAC(String bleMAC) {
        this.bleMAC = bleMAC;
    }

    public String getConnectivityMethod() {
        return connectivityMethod;
    }

    public void setConnectivityMethod(String connectivityMethod) {
        this.connectivityMethod = connectivityMethod;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // A single builder collects every label and value in order, and the final append of '}' at
        // the end closes the whole text.
        StringBuilder builder = new StringBuilder();

        // The field labels are decoded from their obfuscated form at run time
        short idKey = (short) (MaskSource.value() ^ 0x4350);
        // Each label is rebuilt from an encoded text: the array is sized to that text's length,
        // the cursor walks its characters, and CharDecoder.of picks a decoder per character whose
        // toValue and fromValue convert between the character and a number that the
        // position-dependent key shifts.
        int[] idLabel = new int["".length()];
        CharCursor idCursor = new CharCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // The shift here is twice the key plus the position; for example, with a key of 5 at
            // position 1 and toValue giving 10, the character stored is fromValue(21).
            idLabel[idLength] = decoder.fromValue(idKey + idKey + idLength + decoder.toValue(ch));
            idLength++;
        }
        // new String(int[], offset, count) treats the ints as code points and copies only the
        // idLength entries actually filled; a null id is appended as the text "null".
        builder.append(new String(idLabel, 0, idLength)).append(this.id);

        // Both keys for this label come from the same SaltSource value XORed with different
        // constants; the cast keeps only the low 16 bits, which are sign-extended again once the
        // short takes part in int arithmetic.
        short nameKey = (short) (SaltSource.value() ^ 0xffffd439);
        short nameOffset = (short) (SaltSource.value() ^ 0xffffd266);
        int[] nameLabel = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Subtracts the key plus the position, and then the separate offset, from each
            // character's value.
            nameLabel[nameLength] = decoder.fromValue(decoder.toValue(ch) - (nameKey + nameLength) - nameOffset);
            nameLength++;
        }
        // The trailing quote closes the name value that was just appended.
        builder.append(new String(nameLabel, 0, nameLength)).append(this.name).append('\'');

        short deviceUUIDKey = (short) (SeedSource.value() ^ 0xffffbd9e);
        int[] deviceUUIDLabel = new int["".length()];
        CharCursor deviceUUIDCursor = new CharCursor("");
        int deviceUUIDLength = 0;
        while (deviceUUIDCursor.hasNext()) {
            int ch = deviceUUIDCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // This label XORs the key with the position instead of adding them, so the shift
            // changes in a different pattern from one position to the next.
            deviceUUIDLabel[deviceUUIDLength] = decoder.fromValue(decoder.toValue(ch) - (deviceUUIDKey ^ deviceUUIDLength));
            deviceUUIDLength++;
        }
        // The remaining labels in this chain come straight from decoder calls: decodePair takes
        // two keys and decode takes one, and every call result is appended before its field value.
        builder.append(new String(deviceUUIDLabel, 0, deviceUUIDLength)).append(this.deviceUUID)
                .append(TextDecoder.decodePair("", (short) (SeedSource.value() ^ 0xffffbdf1),
                        (short) (SeedSource.value() ^ 0xffff9b5c)))
                .append(this.deviceSerialNumber).append('\'')
                .append(StringDecoder.decode("", (short) (PadSource.value() ^ 0xfffff886)))
                .append(this.createdOn).append('\'')
                .append(StringDecoder.decodeAlt("", (short) (ShiftSource.value() ^ 0x3d5)))
                .append(this.imageUrl).append('\'');

        short locationKey = (short) (ShiftSource.value() ^ 0x387a);
        short locationOffset = (short) (ShiftSource.value() ^ 0x25c7);
        int[] locationLabel = new int["".length()];
        CharCursor locationCursor = new CharCursor("");
        int locationLength = 0;
        while (locationCursor.hasNext()) {
            int ch = locationCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Adds the key and the position to each value and then subtracts the offset, the
            // reverse order of the name label's arithmetic.
            locationLabel[locationLength] = decoder.fromValue(locationKey + locationLength + decoder.toValue(ch) - locationOffset);
            locationLength++;
        }
        // A null field in this chain is appended as "null" and still followed by its closing
        // quote.
        builder.append(new String(locationLabel, 0, locationLength)).append(this.location).append('\'')
                .append(LiteralDecoder.decodePair("", (short) (PadSource.value() ^ 0xffffdbea),
                        (short) (PadSource.value() ^ 0xffff8c8c)))
                .append(this.externalWiFiSSID).append('\'')
                .append(MessageDecoder.decode("", (short) (PadSource.value() ^ 0xfffff192)))
                .append(this.extrnalWiFiPassword).append('\'');

        // The second key here is a step that is multiplied by the position, not an offset.
        short bleMACKey = (short) (PadSource.value() ^ 0xffffe178);
        short bleMACStep = (short) (PadSource.value() ^ 0xffffec0a);
        int[] bleMACLabel = new int["".length()];
        CharCursor bleMACCursor = new CharCursor("");
        int bleMACLength = 0;
        while (bleMACCursor.hasNext()) {
            int ch = bleMACCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Multiplication binds tighter than XOR, so the amount subtracted is (position * step)
            // ^ key; at position 0 it is the key alone, and at position 2 it is (2 * step) ^ key.
            bleMACLabel[bleMACLength] = decoder.fromValue(decoder.toValue(ch) - (bleMACLength * bleMACStep ^ bleMACKey));
            bleMACLength++;
        }
        builder.append(new String(bleMACLabel, 0, bleMACLength)).append(this.bleMAC).append('\'')
                .append(LabelDecoder.decode("", (short) (SaltSource.value() ^ 0xffffcdef)))
                .append(this.connectivityMethod).append('\'')
                .append(LabelDecoder.decodeAlt("", (short) (MaskSource.value() ^ 0x3d7b)))
                .append(this.ipAddress).append('\'');

        short hostNameKey = (short) (OffsetSource.value() ^ 0xffff96f2);
        short hostNameOffset = (short) (OffsetSource.value() ^ 0xffffd4a4);
        int[] hostNameLabel = new int["".length()];
        CharCursor hostNameCursor = new CharCursor("");
        int hostNameLength = 0;
        while (hostNameCursor.hasNext()) {
            int ch = hostNameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Subtracts the key plus the position, then adds the offset back.
            hostNameLabel[hostNameLength] = decoder.fromValue(decoder.toValue(ch) - (hostNameKey + hostNameLength) + hostNameOffset);
            hostNameLength++;
        }
        // siteId and tenantId are Integers and are appended without quotes, like id.
        builder.append(new String(hostNameLabel, 0, hostNameLength)).append(this.hostName).append('\'')
                .append(NameDecoder.decode("", (short) (PadSource.value() ^ 0xffffc53b)))
                .append(this.siteId)
                .append(TokenDecoder.decodePair("", (short) (OffsetSource.value() ^ 0xffffb2ef),
                        (short) (OffsetSource.value() ^ 0xffffb795)))
                .append(this.siteName).append('\'')
                .append(LabelDecoder.decodeVariant("", (short) (PadSource.value() ^ 0xfffff2bb)))
                .append(this.tenantId);

        short loginKey = (short) (BiasSource.value() ^ 0x7839);
        short loginOffset = (short) (BiasSource.value() ^ 0x11d7);
        int[] loginLabel = new int["".length()];
        CharCursor loginCursor = new CharCursor("");
        int loginLength = 0;
        while (loginCursor.hasNext()) {
            int ch = loginCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Adds the key, the position and the offset to each value, all in int arithmetic, so
            // no 16-bit wraparound occurs before fromValue.
            loginLabel[loginLength] = decoder.fromValue(loginKey + loginLength + decoder.toValue(ch) + loginOffset);
            loginLength++;
        }
        // The password is the last field; after its quote the closing brace ends the string that
        // toString returns.
        return builder.append(new String(loginLabel, 0, loginLength)).append(this.login).append('\'')
                .append(TextDecoder.decode("", (short) (SeedSource.value() ^ 0xffff9768)))
                .append(this.password).append('\'').append('}').toString();
    }

}
