/*
 * Holds the cabinet record that Gson reads from the JSON, with a plain getter and setter for each
 * field. toString renders every field in a fixed order. For each field it appends a label, then
 * the field value, and then a closing quote for the string fields. Each label comes either from a
 * loop that maps a string's characters through CharDecoder using a 16-bit key derived from one of
 * the key sources, or from a call to a decoder class. The loops differ only in how they combine
 * the key, the position and any offset or step.
 */
package com.taldedor.kioskcore.portal.cabinet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.FieldDecoder;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.MaskSource;
import app.core.NameDecoder;
import app.core.OffsetSource;
import app.core.PepperSource;
import app.core.PhraseDecoder;
import app.core.SeedSource;
import app.core.ShiftSource;
import app.core.TextDecoder;
import app.core.TokenDecoder;
import app.core.TweakSource;

public class RegisterCabinetResponse {
    @SerializedName("ipAddress")
    @Expose
    public String ipAddress;
    @SerializedName("hostName")
    @Expose
    public String hostName;
    /**
     * Integer, so a missing id stays null. toString appends it with no quotes.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("deviceSerialNumber")
    @Expose
    public String deviceSerialNumber;
    @SerializedName("deviceUUID")
    @Expose
    public String deviceUUID;
    @SerializedName("createdOn")
    @Expose
    public String createdOn;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives, such as a String, a Double, a map,
     * a list or null. toString appends that object's own toString.
     */
    @SerializedName("imageUrl")
    @Expose
    public Object imageUrl;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("externalWiFiSSID")
    @Expose
    public String externalWiFiSSID;
    /**
     * Uses the same extrnalWiFiPassword key as the request class. This field also keeps that
     * spelling.
     */
    @SerializedName("extrnalWiFiPassword")
    @Expose
    public String extrnalWiFiPassword;
    @SerializedName("bleMAC")
    @Expose
    public String bleMAC;
    @SerializedName("connectivityMethod")
    @Expose
    public String connectivityMethod;
    @SerializedName("siteId")
    @Expose
    public Integer siteId;
    /**
     * Also Object, so it holds any JSON type and is appended without quotes.
     */
    @SerializedName("siteName")
    @Expose
    public Object siteName;
    @SerializedName("tenantId")
    @Expose
    public Integer tenantId;

    /**
     * Both version strings come straight from the JSON and are appended in quotes near the end of
     * toString.
     */
    @SerializedName("coreAppVersion")
    @Expose
    public String coreAppVersion;

    @SerializedName("uiAppVersion")
    @Expose
    public String uiAppVersion;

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

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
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

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Object getSiteName() {
        return siteName;
    }

    public void setSiteName(Object siteName) {
        this.siteName = siteName;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getCoreAppVersion() {
        return coreAppVersion;
    }

    public void setCoreAppVersion(String coreAppVersion) {
        this.coreAppVersion = coreAppVersion;
    }

    public String getUiAppVersion() {
        return uiAppVersion;
    }

    public void setUiAppVersion(String uiAppVersion) {
        this.uiAppVersion = uiAppVersion;
    }

    // Field labels are decoded at runtime.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The short cast drops the upper 16 bits of the XOR, so only the low half of each constant
        // affects a key. The same holds for each key in this method.
        short idKey = (short) (OffsetSource.value() ^ 0x2a42);
        int[] idLabel = new int["".length()];
        CharCursor idCursor = new CharCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int c = idCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // The value is reduced by key + i, a shift that grows by one at each position. The
            // result is appended in front of id with no quotes.
            idLabel[idLength] = codec.fromValue(codec.toValue(c) - (idKey + idLength));
            idLength++;
        }
        StringBuilder afterId = builder.append(new String(idLabel, 0, idLength)).append(id);
        short nameKey = (short) (TweakSource.value() ^ 0xffffbae0);
        // TweakSource.value() is read twice, giving two keys from different constants.
        short nameOffset = (short) (TweakSource.value() ^ 0xffffe3f4);
        int[] nameLabel = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // This is a purely additive map: key + i + value + offset.
            nameLabel[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(c) + nameOffset);
            nameLength++;
        }
        StringBuilder afterName = afterId.append(new String(nameLabel, 0, nameLength)).append(name).append('\'');
        short ipKey = (short) (SeedSource.value() ^ 0xffffa9c7);
        int[] ipLabel = new int["".length()];
        CharCursor ipCursor = new CharCursor("");
        int ipLength = 0;
        while (ipCursor.hasNext()) {
            int c = ipCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // The shift is 3*key + i, added to the value.
            ipLabel[ipLength] = codec.fromValue(ipKey + ipKey + ipKey + ipLength + codec.toValue(c));
            ipLength++;
        }
        StringBuilder afterIp = afterName.append(new String(ipLabel, 0, ipLength)).append(ipAddress).append('\'');
        short hostKey = (short) (ShiftSource.value() ^ 0x4529);
        int[] hostLabel = new int["".length()];
        CharCursor hostCursor = new CharCursor("");
        int hostLength = 0;
        while (hostCursor.hasNext()) {
            int c = hostCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // The shift is 2*key + i, added to the value.
            hostLabel[hostLength] = codec.fromValue(hostKey + hostKey + hostLength + codec.toValue(c));
            hostLength++;
        }
        StringBuilder afterHost = afterIp.append(new String(hostLabel, 0, hostLength)).append(hostName).append('\'');
        short serialKey = (short) (ShiftSource.value() ^ 0xddb);
        short serialOffset = (short) (ShiftSource.value() ^ 0xb71);
        int[] serialLabel = new int["".length()];
        CharCursor serialCursor = new CharCursor("");
        int serialLength = 0;
        while (serialCursor.hasNext()) {
            int c = serialCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // Two subtractions: first key + i, then the separate offset.
            serialLabel[serialLength] = codec.fromValue(codec.toValue(c) - (serialKey + serialLength) - serialOffset);
            serialLength++;
        }
        StringBuilder afterSerial = afterHost.append(new String(serialLabel, 0, serialLength)).append(deviceSerialNumber).append('\'');
        short uuidKey = (short) (TweakSource.value() ^ 0xffff917a);
        int[] uuidLabel = new int["".length()];
        CharCursor uuidCursor = new CharCursor("");
        int uuidLength = 0;
        while (uuidCursor.hasNext()) {
            int c = uuidCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // Subtracts key XOR i. Unlike the additive shifts, this shift does not grow steadily
            // with position.
            uuidLabel[uuidLength] = codec.fromValue(codec.toValue(c) - (uuidKey ^ uuidLength));
            uuidLength++;
        }
        // Despite its variable name, this chain appends deviceUUID, createdOn, imageUrl, location,
        // SSID and password. imageUrl gets no closing quote, because the next label is appended
        // straight after it.
        StringBuilder afterPassword = afterSerial.append(new String(uuidLabel, 0, uuidLength)).append(deviceUUID).append('\'')
                .append(NameDecoder.decode("", (short) (SeedSource.value() ^ 0xfffff348),
                (short) (SeedSource.value() ^ 0xffffad91))).append(createdOn).append('\'')
                .append(TokenDecoder.decode("", (short) (ShiftSource.value() ^ 0x5d95))).append(imageUrl)
                .append(TokenDecoder.decodeReversed("", (short) (PepperSource.value() ^ 0x36f7))).append(location)
                .append('\'')
                .append(TextDecoder.decode("", (short) (TweakSource.value() ^ 0xffffaefd),
                (short) (TweakSource.value() ^ 0xffffa1e7))).append(externalWiFiSSID).append('\'')
                .append(PhraseDecoder.decode("", (short) (OffsetSource.value() ^ 0x3d69),
                (short) (OffsetSource.value() ^ 0xe00))).append(extrnalWiFiPassword).append('\'');
        short bleMacKey = (short) (MaskSource.value() ^ 0x5838);
        int[] bleMacLabel = new int["".length()];
        CharCursor bleMacCursor = new CharCursor("");
        int bleMacLength = 0;
        while (bleMacCursor.hasNext()) {
            int c = bleMacCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            int value = codec.toValue(c);
            short[] keys = KeyTable.KEYS;
            // + binds tighter than ^, so this subtracts keys[i mod length] XOR (key + i). The
            // modulo wraps the index into KeyTable.KEYS.
            bleMacLabel[bleMacLength] = codec.fromValue(value - (keys[bleMacLength % keys.length] ^ bleMacKey + bleMacLength));
            bleMacLength++;
        }
        StringBuilder afterBleMac = afterPassword.append(new String(bleMacLabel, 0, bleMacLength)).append(bleMAC).append('\'');
        short connectivityKey = (short) (PepperSource.value() ^ 0x71c5);
        short connectivityStep = (short) (PepperSource.value() ^ 0x1a3d);
        int[] connectivityLabel = new int["".length()];
        CharCursor connectivityCursor = new CharCursor("");
        int connectivityLength = 0;
        while (connectivityCursor.hasNext()) {
            int c = connectivityCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // * binds before ^, so this subtracts (i*step) XOR key.
            connectivityLabel[connectivityLength] = codec.fromValue(codec.toValue(c) - (connectivityLength * connectivityStep ^ connectivityKey));
            connectivityLength++;
        }
        StringBuilder afterConnectivity = afterBleMac.append(new String(connectivityLabel, 0, connectivityLength)).append(connectivityMethod).append('\'');
        short coreVersionKey = (short) (ShiftSource.value() ^ 0x4df5);
        int[] coreVersionLabel = new int["".length()];
        CharCursor coreVersionCursor = new CharCursor("");
        int coreVersionLength = 0;
        while (coreVersionCursor.hasNext()) {
            int c = coreVersionCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // Subtracts 3*key + i.
            coreVersionLabel[coreVersionLength] = codec.fromValue(codec.toValue(c) - (coreVersionKey + coreVersionKey + coreVersionKey + coreVersionLength));
            coreVersionLength++;
        }
        // uiAppVersion, siteId, siteName and tenantId finish the text. siteId, siteName and
        // tenantId are appended without quotes, a null field appears as "null", and '}' closes the
        // text.
        return afterConnectivity.append(new String(coreVersionLabel, 0, coreVersionLength)).append(coreAppVersion).append('\'')
                .append(KeyTable.decodeReversed("", (short) (TweakSource.value() ^ 0xffffbc0f))).append(uiAppVersion)
                .append('\'').append(FieldDecoder.decode("", (short) (OffsetSource.value() ^ 0x1d25), (short) (OffsetSource.value() ^ 0x28df)))
                .append(siteId).append(LabelDecoder.decodeWithKey("", (short) (SeedSource.value() ^ 0xffff84a0)))
                .append(siteName)
                .append(FieldDecoder.decodeInterleaved("", (short) (SeedSource.value() ^ 0xffff91a3),
                (short) (SeedSource.value() ^ 0xffffda7e))).append(tenantId).append('}').toString();
    }
}
