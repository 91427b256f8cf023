/*
 * Holds the cabinet registration fields that Gson reads and writes by their @SerializedName keys,
 * with a plain getter and setter for each field. toString builds one line of text field by field.
 * For each field it first produces a label, either by a loop that maps the characters of a string
 * through CharDecoder using a 16-bit key derived from one of the key sources, or by a call to one
 * of the decoder classes. It then appends the field value and a closing quote, and it ends the
 * text with '}'. The methods keep no state between calls.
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
import app.core.NonceSource;
import app.core.OffsetSource;
import app.core.PepperSource;
import app.core.SaltSource;
import app.core.SeedSource;
import app.core.ShiftSource;
import app.core.TextDecoder;
import app.core.TweakSource;

public class RegisterCabinet {
    /**
     * Integer rather than int, so a missing or null siteId in the JSON stays null, and toString
     * then appends the text "null".
     */
    @SerializedName("siteId")
    @Expose
    public Integer siteId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("deviceSerialNumber")
    @Expose
    public String deviceSerialNumber;

    @SerializedName("connectivityMethod")
    @Expose
    public String connectivityMethod;

    @SerializedName("externalWiFiSSID")
    @Expose
    public String externalWiFiSSID;

    /**
     * The JSON key is spelled extrnalWiFiPassword while the field is externalWiFiPassword, and
     * Gson matches on the annotation string. Renaming the field leaves the wire format unchanged,
     * but editing the annotation changes the key that is sent and read.
     */
    @SerializedName("extrnalWiFiPassword")
    @Expose
    public String externalWiFiPassword;

    @SerializedName("bleMAC")
    @Expose
    public String bleMAC;

    @SerializedName("location")
    @Expose
    public String location;


    @SerializedName("cabinetName")
    @Expose
    public String cabinetName;

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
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

    public String getExternalWiFiSSID() {
        return externalWiFiSSID;
    }

    public void setExternalWiFiSSID(String externalWiFiSSID) {
        this.externalWiFiSSID = externalWiFiSSID;
    }

    /**
     * This getter and its setter use the extrnal spelling in their names but read and write the
     * externalWiFiPassword field.
     */
    public String getExtrnalWiFiPassword() {
        return externalWiFiPassword;
    }

    public void setExtrnalWiFiPassword(String extrnalWiFiPassword) {
        this.externalWiFiPassword = extrnalWiFiPassword;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    // Field labels are decoded at runtime.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The cast keeps only the low 16 bits of the XOR, so the upper bits of the constant have
        // no effect on the key. The same holds for every key computed this way in this method.
        short bleMacKey = (short) (SaltSource.value() ^ 0xfffff156);
        // The label array is sized to the length of the same string the cursor walks, one slot for
        // each character read.
        int[] bleMacLabel = new int["".length()];
        CharCursor bleMacCursor = new CharCursor("");
        int bleMacLength = 0;
        while (bleMacCursor.hasNext()) {
            int c = bleMacCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // Each output value is (key XOR position) plus the decoded value of the input
            // character. CharDecoder.forChar picks a codec for each character, so toValue and
            // fromValue always pair on the same codec.
            bleMacLabel[bleMacLength] = codec.fromValue((bleMacKey ^ bleMacLength) + codec.toValue(c));
            bleMacLength++;
        }
        // new String(int[], offset, count) treats the array as code points and throws
        // IllegalArgumentException if any entry is not a valid code point. A null bleMAC is
        // appended as "null".
        StringBuilder afterBleMac = builder.append(new String(bleMacLabel, 0, bleMacLength)).append(bleMAC).append('\'');
        short connectivityKey = (short) (NonceSource.value() ^ 0xffffc0cb);
        int[] connectivityLabel = new int["".length()];
        CharCursor connectivityCursor = new CharCursor("");
        int connectivityLength = 0;
        while (connectivityCursor.hasNext()) {
            int c = connectivityCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            int value = codec.toValue(c);
            short[] keys = KeyTable.KEYS;
            // + binds tighter than ^, so this is keys[i mod length] XOR (2*key + i), added to the
            // value. The modulo wraps positions past the end of KeyTable.KEYS back to its start.
            connectivityLabel[connectivityLength] = codec.fromValue((keys[connectivityLength % keys.length] ^ connectivityKey + connectivityKey + connectivityLength) + value);
            connectivityLength++;
        }
        // MaskSource.value() is called twice here, and the two results are XORed with different
        // constants, giving the two keys that TextDecoder.decode takes.
        StringBuilder afterSsid = afterBleMac.append(new String(connectivityLabel, 0, connectivityLength)).append(connectivityMethod).append('\'')
                .append(TextDecoder.decode("", (short) (MaskSource.value() ^ 0x2d9f),
                (short) (MaskSource.value() ^ 0x3d5c))).append(externalWiFiSSID).append('\'');
        short passwordKey = (short) (ShiftSource.value() ^ 0x699f);
        short passwordStep = (short) (ShiftSource.value() ^ 0x2316);
        int[] passwordLabel = new int["".length()];
        CharCursor passwordCursor = new CharCursor("");
        int passwordLength = 0;
        while (passwordCursor.hasNext()) {
            int c = passwordCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            int value = codec.toValue(c);
            short[] keys = KeyTable.KEYS;
            // This reads as value minus (keys[i mod length] XOR (i*step + key)), because * and +
            // bind before ^.
            passwordLabel[passwordLength] = codec.fromValue(value - (keys[passwordLength % keys.length] ^ passwordLength * passwordStep + passwordKey));
            passwordLength++;
        }
        // The password value itself goes into the string, just like the other fields.
        StringBuilder afterPassword = afterSsid.append(new String(passwordLabel, 0, passwordLength)).append(externalWiFiPassword).append('\'');
        short locationKey = (short) (OffsetSource.value() ^ 0x6c7a);
        int[] locationLabel = new int["".length()];
        CharCursor locationCursor = new CharCursor("");
        int locationLength = 0;
        while (locationCursor.hasNext()) {
            int c = locationCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            int value = codec.toValue(c);
            short[] keys = KeyTable.KEYS;
            // This subtracts keys[i mod length] XOR (key + i), the same pattern as the
            // connectivity label but with a single key and subtraction.
            locationLabel[locationLength] = codec.fromValue(value - (keys[locationLength % keys.length] ^ locationKey + locationLength));
            locationLength++;
        }
        // One chain appends location, cabinetName and name. The label in front of each comes from
        // a different decoder class, with keys from TweakSource and MaskSource.
        StringBuilder afterName = afterPassword.append(new String(locationLabel, 0, locationLength)).append(location).append('\'')
                .append(LabelDecoder.decode("", (short) (TweakSource.value() ^ 0xffffe856),
                (short) (TweakSource.value() ^ 0xffffe63a))).append(cabinetName).append('\'')
                .append(KeyTable.decode("", (short) (MaskSource.value() ^ 0x1b8))).append(name).append('\'');
        short serialKey = (short) (PepperSource.value() ^ 0x1e57);
        int[] serialLabel = new int["".length()];
        CharCursor serialCursor = new CharCursor("");
        int serialLength = 0;
        while (serialCursor.hasNext()) {
            int c = serialCursor.next();
            CharDecoder codec = CharDecoder.forChar(c);
            // Here the subtrahend is 2*key + i, so the shift grows by one with each position.
            serialLabel[serialLength] = codec.fromValue(codec.toValue(c) - (serialKey + serialKey + serialLength));
            serialLength++;
        }
        // siteId is appended without quotes, and '}' closes the text. The result runs bleMAC,
        // connectivityMethod, SSID, password, location, cabinetName, name, serial and siteId, in
        // that order.
        return afterName.append(new String(serialLabel, 0, serialLength)).append(deviceSerialNumber).append('\'')
                .append(FieldDecoder.decode("", (short) (SeedSource.value() ^ 0xffffabd9), (short) (SeedSource.value() ^ 0xffffecd1)))
                .append(siteId).append('}').toString();
    }
}
