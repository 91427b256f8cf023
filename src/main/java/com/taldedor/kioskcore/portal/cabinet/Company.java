/*
 * Holds one company record as read from or written to JSON with Gson, with a plain getter and
 * setter for each field and a toString that prints the fields in declaration order. Each
 * @SerializedName value matches its Java field name, so the JSON keys are exactly the field names.
 * Fields typed Object take whatever JSON shape arrives. The Integer and Boolean wrappers let an
 * absent or null key stay null instead of becoming 0 or false. toString builds its label text at
 * runtime from several decoder classes and from per-character index arithmetic, and writes each
 * label and its field value into one shared StringBuilder.
 */
package com.taldedor.kioskcore.portal.cabinet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.BiasSource;
import app.core.CharCodec;
import app.core.CodePointCursor;
import app.core.KeySource;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.LiteralDecoder;
import app.core.MaskSource;
import app.core.OffsetSource;
import app.core.PairKeyDecoder;
import app.core.SaltSource;
import app.core.SeedSource;
import app.core.ShiftSource;
import app.core.StringUnmasker;
import app.core.StringUnscrambler;
import app.core.TextCipher;
import app.core.TextDecoder;
import app.core.XorSource;

/**
 * No constructor is declared, so the implicit no-argument one is what Gson and callers use. Every
 * field is public and also reachable through an accessor, so code may write either way, and
 * neither path checks or converts the value.
 */
public class Company {

    @SerializedName("tenantId")
    @Expose
    public Integer tenantId;
    /**
     * Wrapper type: the field stays null when the key is missing or JSON null. Unboxing it into an
     * int without a null check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * With an Object target, Gson's default handling turns a JSON string into a String, a number
     * into a Double, true or false into a Boolean, an array into a List and an object into a map.
     * A caller must check the runtime type before casting; for example, a numeric timestamp
     * arrives as a Double, not a Long.
     */
    @SerializedName("createdOn")
    @Expose
    public Object createdOn;
    @SerializedName("imageUrl")
    @Expose
    public Object imageUrl;
    @SerializedName("websiteURL")
    @Expose
    public Object websiteURL;
    @SerializedName("companyEmail")
    @Expose
    public String companyEmail;
    /**
     * Like the other Object fields, a phone number sent as a bare JSON number arrives as a Double.
     * Printed back, 5551234 then appears as 5551234.0.
     */
    @SerializedName("companyPhoneNumber")
    @Expose
    public Object companyPhoneNumber;
    @SerializedName("addressLine1")
    @Expose
    public String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    public Object addressLine2;
    @SerializedName("postalCode")
    @Expose
    public String postalCode;
    @SerializedName("town")
    @Expose
    public Object town;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("contactFirstName")
    @Expose
    public String contactFirstName;
    @SerializedName("contactLastName")
    @Expose
    public String contactLastName;
    @SerializedName("contactEmail")
    @Expose
    public String contactEmail;
    @SerializedName("contactPhoneNumber")
    @Expose
    public Object contactPhoneNumber;
    @SerializedName("contactMobileNumber")
    @Expose
    public Object contactMobileNumber;
    @SerializedName("contactExtension")
    @Expose
    public Object contactExtension;
    /**
     * A JSON value with a fractional part, or one outside int range, makes Gson fail the whole
     * parse with JsonSyntaxException rather than rounding or clamping. For example, 30.5 fails.
     */
    @SerializedName("alarmTimeout")
    @Expose
    public Integer alarmTimeout;
    /**
     * The value is stored as given. Neither this field nor setKioskPort applies a range check, so
     * any int, including a negative one, is kept.
     */
    @SerializedName("kioskPort")
    @Expose
    public Integer kioskPort;
    @SerializedName("pinLength")
    @Expose
    public Integer pinLength;
    /**
     * Gson's Boolean handling also accepts a JSON string and runs it through Boolean.parseBoolean.
     * So "TRUE" becomes true, and "yes" or "1" becomes false without an error.
     */
    @SerializedName("bluetoothProximityEnabled")
    @Expose
    public Boolean bluetoothProximityEnabled;
    /**
     * Gson's String handling also accepts a bare JSON number or boolean and stores its text, so 2
     * arrives as "2".
     */
    @SerializedName("cabinetHostResolutionOption")
    @Expose
    public String cabinetHostResolutionOption;
    @SerializedName("shiftDuration")
    @Expose
    public Integer shiftDuration;
    @SerializedName("chargingScreenVisible")
    @Expose
    public Boolean chargingScreenVisible;
    @SerializedName("alarmEnabled")
    @Expose
    public Boolean alarmEnabled;
    @SerializedName("oneDeviceUserEnabled")
    @Expose
    public Boolean oneDeviceUserEnabled;
    /**
     * Since the type is Object, a JSON array of site objects arrives as a List whose elements are
     * maps keyed by the JSON names, not typed objects.
     */
    @SerializedName("sites")
    @Expose
    public Object sites;
    @SerializedName("deleted")
    @Expose
    public Boolean deleted;
    /**
     * toString appends this value in full, followed by a closing quote character.
     */
    @SerializedName("passCodeUnique")
    @Expose
    public String passCodeUnique;

    /**
     * @return The tenantId
     */
    public Integer getTenantId() {
        // The getters return the field itself with no copy. For Object fields holding a List or
        // map, a change made through the returned instance is seen by this record and by later
        // toString output.
        return tenantId;
    }

    /**
     * @param tenantId The tenantId
     */
    public void setTenantId(Integer tenantId) {
        // Setters store the argument as is. Passing null clears the field, and toString then
        // prints the text null in its place.
        this.tenantId = tenantId;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The createdOn
     */
    public Object getCreatedOn() {
        // The declared return type is Object, so callers see whatever runtime type Gson or a
        // setter stored.
        return createdOn;
    }

    /**
     * @param createdOn The createdOn
     */
    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * @return The imageUrl
     */
    public Object getImageUrl() {
        return imageUrl;
    }

    /**
     * @param imageUrl The imageUrl
     */
    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * @return The websiteURL
     */
    public Object getWebsiteURL() {
        return websiteURL;
    }

    /**
     * @param websiteURL The websiteURL
     */
    public void setWebsiteURL(Object websiteURL) {
        this.websiteURL = websiteURL;
    }

    /**
     * @return The companyEmail
     */
    public String getCompanyEmail() {
        return companyEmail;
    }

    /**
     * @param companyEmail The companyEmail
     */
    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    /**
     * @return The companyPhoneNumber
     */
    public Object getCompanyPhoneNumber() {
        return companyPhoneNumber;
    }

    /**
     * @param companyPhoneNumber The companyPhoneNumber
     */
    public void setCompanyPhoneNumber(Object companyPhoneNumber) {
        this.companyPhoneNumber = companyPhoneNumber;
    }

    /**
     * @return The addressLine1
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * @param addressLine1 The addressLine1
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    /**
     * @return The addressLine2
     */
    public Object getAddressLine2() {
        return addressLine2;
    }

    /**
     * @param addressLine2 The addressLine2
     */
    public void setAddressLine2(Object addressLine2) {
        this.addressLine2 = addressLine2;
    }

    /**
     * @return The postalCode
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * @param postalCode The postalCode
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * @return The town
     */
    public Object getTown() {
        return town;
    }

    /**
     * @param town The town
     */
    public void setTown(Object town) {
        this.town = town;
    }

    /**
     * @return The city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city The city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return The country
     */
    public String getCountry() {
        return country;
    }

    /**
     * @param country The country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * @return The contactFirstName
     */
    public String getContactFirstName() {
        return contactFirstName;
    }

    /**
     * @param contactFirstName The contactFirstName
     */
    public void setContactFirstName(String contactFirstName) {
        this.contactFirstName = contactFirstName;
    }

    /**
     * @return The contactLastName
     */
    public String getContactLastName() {
        return contactLastName;
    }

    /**
     * @param contactLastName The contactLastName
     */
    public void setContactLastName(String contactLastName) {
        this.contactLastName = contactLastName;
    }

    /**
     * @return The contactEmail
     */
    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * @param contactEmail The contactEmail
     */
    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    /**
     * @return The contactPhoneNumber
     */
    public Object getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    /**
     * @param contactPhoneNumber The contactPhoneNumber
     */
    public void setContactPhoneNumber(Object contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    /**
     * @return The contactMobileNumber
     */
    public Object getContactMobileNumber() {
        return contactMobileNumber;
    }

    /**
     * @param contactMobileNumber The contactMobileNumber
     */
    public void setContactMobileNumber(Object contactMobileNumber) {
        this.contactMobileNumber = contactMobileNumber;
    }

    /**
     * @return The contactExtension
     */
    public Object getContactExtension() {
        return contactExtension;
    }

    /**
     * @param contactExtension The contactExtension
     */
    public void setContactExtension(Object contactExtension) {
        this.contactExtension = contactExtension;
    }

    /**
     * @return The alarmTimeout
     */
    public Integer getAlarmTimeout() {
        return alarmTimeout;
    }

    /**
     * @param alarmTimeout The alarmTimeout
     */
    public void setAlarmTimeout(Integer alarmTimeout) {
        this.alarmTimeout = alarmTimeout;
    }

    /**
     * @return The kioskPort
     */
    public Integer getKioskPort() {
        return kioskPort;
    }

    /**
     * @param kioskPort The kioskPort
     */
    public void setKioskPort(Integer kioskPort) {
        this.kioskPort = kioskPort;
    }

    /**
     * @return The pinLength
     */
    public Integer getPinLength() {
        return pinLength;
    }

    /**
     * @param pinLength The pinLength
     */
    public void setPinLength(Integer pinLength) {
        this.pinLength = pinLength;
    }

    /**
     * @return The bluetoothProximityEnabled
     */
    public Boolean getBluetoothProximityEnabled() {
        return bluetoothProximityEnabled;
    }

    /**
     * @param bluetoothProximityEnabled The bluetoothProximityEnabled
     */
    public void setBluetoothProximityEnabled(Boolean bluetoothProximityEnabled) {
        this.bluetoothProximityEnabled = bluetoothProximityEnabled;
    }

    /**
     * @return The cabinetHostResolutionOption
     */
    public String getCabinetHostResolutionOption() {
        return cabinetHostResolutionOption;
    }

    /**
     * @param cabinetHostResolutionOption The cabinetHostResolutionOption
     */
    public void setCabinetHostResolutionOption(String cabinetHostResolutionOption) {
        this.cabinetHostResolutionOption = cabinetHostResolutionOption;
    }

    /**
     * @return The shiftDuration
     */
    public Integer getShiftDuration() {
        return shiftDuration;
    }

    /**
     * @param shiftDuration The shiftDuration
     */
    public void setShiftDuration(Integer shiftDuration) {
        this.shiftDuration = shiftDuration;
    }

    /**
     * @return The chargingScreenVisible
     */
    public Boolean getChargingScreenVisible() {
        return chargingScreenVisible;
    }

    /**
     * @param chargingScreenVisible The chargingScreenVisible
     */
    public void setChargingScreenVisible(Boolean chargingScreenVisible) {
        this.chargingScreenVisible = chargingScreenVisible;
    }

    /**
     * @return The alarmEnabled
     */
    public Boolean getAlarmEnabled() {
        return alarmEnabled;
    }

    /**
     * @param alarmEnabled The alarmEnabled
     */
    public void setAlarmEnabled(Boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    /**
     * @return The oneDeviceUserEnabled
     */
    public Boolean getOneDeviceUserEnabled() {
        return oneDeviceUserEnabled;
    }

    /**
     * @param oneDeviceUserEnabled The oneDeviceUserEnabled
     */
    public void setOneDeviceUserEnabled(Boolean oneDeviceUserEnabled) {
        this.oneDeviceUserEnabled = oneDeviceUserEnabled;
    }

    /**
     * @return The sites
     */
    public Object getSites() {
        // Returns the same List or map instance that is held here, not a copy.
        return sites;
    }

    /**
     * @param sites The sites
     */
    public void setSites(Object sites) {
        this.sites = sites;
    }

    /**
     * @return The deleted
     */
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * @param deleted The deleted
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * @return The passCodeUnique
     */
    public String getPassCodeUnique() {
        return passCodeUnique;
    }

    /**
     * @param passCodeUnique The passCodeUnique
     */
    public void setPassCodeUnique(String passCodeUnique) {
        this.passCodeUnique = passCodeUnique;
    }

    /**
     * Each call rebuilds every label from scratch, because nothing is cached between calls. Each
     * label comes either from a static decoder call that takes a literal and one or two 16-bit
     * keys, or from an inline loop over the literal's code points. The labels and field values are
     * appended in field declaration order, and the result ends with a closing brace.
     */
    @Override
    public String toString() {
        // Field labels are stored encoded and decoded character by character at runtime.
        StringBuilder builder = new StringBuilder();
        // Each key is a source value XORed with a constant and narrowed to short. The narrowing
        // keeps only the low 16 bits as a signed value in the range -32768 to 32767, and it is
        // read from KeySource on every call.
        short tenantSeed = (short) (KeySource.value() ^ 0x61c);
        short tenantOffset = (short) (KeySource.value() ^ 0x54a6);
        // The array is sized to the literal's char count, and tenantCount records how many slots
        // the loop filled. Only those first tenantCount entries become the label string.
        int[] tenantChars = new int["".length()];
        CodePointCursor tenantCursor = new CodePointCursor("");
        int tenantCount = 0;
        while (tenantCursor.hasNext()) {
            int codePoint = tenantCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The codec is chosen for each code point, so every character is mapped with its own
            // codec's index space. The shift depends on position. For example, with index 40, seed
            // 7, offset 3 at position 2, the result is 40 - (7 + 2) + 3 = 34, so the same input
            // character maps differently at different positions.
            tenantChars[tenantCount] = codec.fromIndex(codec.toIndex(codePoint) - (tenantSeed + tenantCount) + tenantOffset);
            tenantCount++;
        }
        // Every upTo variable refers to this same builder, because StringBuilder.append returns
        // this. The names only mark progress. A null field appends the text null. name gets a
        // closing quote, while createdOn and imageUrl are appended through their own toString.
        StringBuilder upToImageUrl = builder.append(new String(tenantChars, 0, tenantCount)).append(tenantId)
                .append(TextDecoder.decode("", (short) (SaltSource.value() ^ 0xffffb745))).append(id)
                .append(PairKeyDecoder.decodePair("", (short) (KeySource.value() ^ 0x55c8), (short) (KeySource.value() ^ 0xe0d)))
                .append(name).append('\'').append(KeyTable.decode("", (short) (SeedSource.value() ^ 0xfffffb95)))
                .append(createdOn)
                .append(StringUnmasker.unmaskPair("", (short) (MaskSource.value() ^ 0xffffcc71), (short) (MaskSource.value() ^ 0xffffd4f9)))
                .append(imageUrl);
        // The short seed is promoted to int before the additions, so the sum index + 3 × seed +
        // position is not cut back to 16 bits before fromIndex. For example, seed 5 at position 1
        // with index 20 gives 20 + 15 + 1 = 36.
        short websiteSeed = (short) (SeedSource.value() ^ 0xfffffbcd);
        int[] websiteChars = new int["".length()];
        CodePointCursor websiteCursor = new CodePointCursor("");
        int websiteCount = 0;
        while (websiteCursor.hasNext()) {
            int codePoint = websiteCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            websiteChars[websiteCount] = codec.fromIndex(websiteSeed + websiteSeed + websiteSeed + websiteCount + codec.toIndex(codePoint));
            websiteCount++;
        }
        // companyEmail is a String, so a quote character closes it. The Object fields that follow
        // get no closing quote.
        StringBuilder upToCompanyEmail = upToImageUrl.append(new String(websiteChars, 0, websiteCount)).append(websiteURL)
                .append(StringUnscrambler.unscramble("", (short) (XorSource.value() ^ 0x50f9))).append(companyEmail)
                .append('\'');
        short companyPhoneSeed = (short) (KeySource.value() ^ 0xbd7);
        short companyPhoneOffset = (short) (KeySource.value() ^ 0x7992);
        int[] companyPhoneChars = new int["".length()];
        CodePointCursor companyPhoneCursor = new CodePointCursor("");
        int companyPhoneCount = 0;
        while (companyPhoneCursor.hasNext()) {
            int codePoint = companyPhoneCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the tenant label, both the seed and the offset are subtracted here. For
            // example, index 50, seed 4, offset 6 at position 0 gives 50 - 4 - 6 = 40.
            companyPhoneChars[companyPhoneCount] = codec.fromIndex(codec.toIndex(codePoint) - (companyPhoneSeed + companyPhoneCount) - companyPhoneOffset);
            companyPhoneCount++;
        }
        StringBuilder upToCompanyPhone = upToCompanyEmail.append(new String(companyPhoneChars, 0, companyPhoneCount)).append(companyPhoneNumber);
        short addressSeed = (short) (OffsetSource.value() ^ 0x4167);
        int[] addressChars = new int["".length()];
        CodePointCursor addressCursor = new CodePointCursor("");
        int addressCount = 0;
        while (addressCursor.hasNext()) {
            int codePoint = addressCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is seed XOR position, not seed plus position, so it does not grow
            // steadily. With seed 12, position 1 gives a shift of 13, and position 3 gives 15.
            addressChars[addressCount] = codec.fromIndex(codec.toIndex(codePoint) - (addressSeed ^ addressCount));
            addressCount++;
        }
        // addressLine1 and postalCode are Strings and get closing quotes. addressLine2 is Object
        // and is appended bare between them.
        StringBuilder upToPostalCode = upToCompanyPhone.append(new String(addressChars, 0, addressCount)).append(addressLine1).append('\'')
                .append(LiteralDecoder.decodePair("", (short) (KeySource.value() ^ 0x791),
                (short) (KeySource.value() ^ 0x62a4))).append(addressLine2)
                .append(StringUnmasker.unmask("", (short) (ShiftSource.value() ^ 0x5f5e)))
                .append(postalCode).append('\'');
        short townSeed = (short) (ShiftSource.value() ^ 0x4370);
        int[] townChars = new int["".length()];
        CodePointCursor townCursor = new CodePointCursor("");
        int townCount = 0;
        while (townCursor.hasNext()) {
            int codePoint = townCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = KeyTable.KEYS;
            // Java binds + tighter than ^, so the shift is keys[i] XOR (2 × seed + position), and
            // the index is then added to it. The table index cycles through the keys with position
            // mod length; with four keys, position 5 reads keys[1].
            townChars[townCount] = codec.fromIndex((keys[townCount % keys.length] ^ townSeed + townSeed + townCount) + index);
            townCount++;
        }
        // town is Object, so a map or list stored there prints through its own toString.
        StringBuilder upToTown = upToPostalCode.append(new String(townChars, 0, townCount)).append(town);
        short citySeed = (short) (SeedSource.value() ^ 0xffffaded);
        short cityOffset = (short) (SeedSource.value() ^ 0xffffa2c3);
        int[] cityChars = new int["".length()];
        CodePointCursor cityCursor = new CodePointCursor("");
        int cityCount = 0;
        while (cityCursor.hasNext()) {
            int codePoint = cityCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset is the only subtracted term. The result is seed + position + index -
            // offset, so each step along the literal raises the shift by one.
            cityChars[cityCount] = codec.fromIndex(citySeed + cityCount + codec.toIndex(codePoint) - cityOffset);
            cityCount++;
        }
        StringBuilder upToCity = upToTown.append(new String(cityChars, 0, cityCount)).append(city).append('\'');
        short countrySeed = (short) (SeedSource.value() ^ 0xffffd5ab);
        short countryStep = (short) (SeedSource.value() ^ 0xffff9705);
        int[] countryChars = new int["".length()];
        CodePointCursor countryCursor = new CodePointCursor("");
        int countryCount = 0;
        while (countryCursor.hasNext()) {
            int codePoint = countryCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short[] keys = KeyTable.KEYS;
            // Precedence makes the shift keys[i] XOR (position × step + seed), which is then
            // subtracted from the index. At position 0 the step drops out and only the key and the
            // seed count.
            countryChars[countryCount] = codec.fromIndex(index - (keys[countryCount % keys.length] ^ countryCount * countryStep + countrySeed));
            countryCount++;
        }
        // country and contactFirstName are both Strings and each gets a closing quote.
        // LabelDecoder takes a single key here, while its pair form is used near the end.
        StringBuilder upToContactFirstName = upToCity.append(new String(countryChars, 0, countryCount)).append(country).append('\'')
                .append(LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0x4d79))).append(contactFirstName)
                .append('\'');
        short lastNameSeed = (short) (SeedSource.value() ^ 0xffffa7b8);
        short lastNameStep = (short) (SeedSource.value() ^ 0xffffb628);
        int[] lastNameChars = new int["".length()];
        CodePointCursor lastNameCursor = new CodePointCursor("");
        int lastNameCount = 0;
        while (lastNameCursor.hasNext()) {
            int codePoint = lastNameCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Multiplication binds first, then XOR, so the shift is (position × step) XOR seed. At
            // position 0 it is just the seed.
            lastNameChars[lastNameCount] = codec.fromIndex(codec.toIndex(codePoint) - (lastNameCount * lastNameStep ^ lastNameSeed));
            lastNameCount++;
        }
        // contactEmail is quoted. contactPhoneNumber, an Object, is not.
        StringBuilder upToContactPhone = upToContactFirstName.append(new String(lastNameChars, 0, lastNameCount)).append(contactLastName).append('\'')
                .append(KeyTable.decodeShifted("", (short) (MaskSource.value() ^ 0xffffd3ae))).append(contactEmail)
                .append('\'').append(KeyTable.decodeMixed("", (short) (ShiftSource.value() ^ 0x3df7)))
                .append(contactPhoneNumber);
        short mobileSeed = (short) (XorSource.value() ^ 0x22bc);
        short mobileOffset = (short) (XorSource.value() ^ 0x9a7);
        int[] mobileChars = new int["".length()];
        CodePointCursor mobileCursor = new CodePointCursor("");
        int mobileCount = 0;
        while (mobileCursor.hasNext()) {
            int codePoint = mobileCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This has the same shape as the tenant label, index - (seed + position) + offset, but
            // with keys derived from XorSource instead of KeySource.
            mobileChars[mobileCount] = codec.fromIndex(codec.toIndex(codePoint) - (mobileSeed + mobileCount) + mobileOffset);
            mobileCount++;
        }
        // alarmTimeout and kioskPort are Integer wrappers. StringBuilder prints their decimal
        // value, or null when they are unset.
        StringBuilder upToKioskPort = upToContactPhone.append(new String(mobileChars, 0, mobileCount)).append(contactMobileNumber)
                .append(TextDecoder.decode("", (short) (OffsetSource.value() ^ 0x6e44)))
                .append(contactExtension)
                .append(PairKeyDecoder.decodePair("", (short) (XorSource.value() ^ 0x7a7e),
                (short) (XorSource.value() ^ 0x7a94))).append(alarmTimeout)
                .append(KeyTable.decode("", (short) (OffsetSource.value() ^ 0x546d))).append(kioskPort);
        short pinSeed = (short) (SeedSource.value() ^ 0xffffe0ac);
        short pinOffset = (short) (SeedSource.value() ^ 0xffff8809);
        int[] pinChars = new int["".length()];
        CodePointCursor pinCursor = new CodePointCursor("");
        int pinCount = 0;
        while (pinCursor.hasNext()) {
            int codePoint = pinCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // All four terms are added: seed + position + index + offset.
            pinChars[pinCount] = codec.fromIndex(pinSeed + pinCount + codec.toIndex(codePoint) + pinOffset);
            pinCount++;
        }
        // The label before bluetoothProximityEnabled comes from the single-key form of
        // LiteralDecoder. A null Boolean prints as null, not false.
        StringBuilder upToBluetooth = upToKioskPort.append(new String(pinChars, 0, pinCount)).append(pinLength)
                .append(LiteralDecoder.decode("",
                (short) (SaltSource.value() ^ 0xffffcf0a))).append(bluetoothProximityEnabled);
        short hostSeed = (short) (OffsetSource.value() ^ 0xa2a);
        int[] hostChars = new int["".length()];
        CodePointCursor hostCursor = new CodePointCursor("");
        int hostCount = 0;
        while (hostCursor.hasNext()) {
            int codePoint = hostCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The seed is added twice, so the shift is 2 × seed + position.
            hostChars[hostCount] = codec.fromIndex(hostSeed + hostSeed + hostCount + codec.toIndex(codePoint));
            hostCount++;
        }
        StringBuilder upToHostResolution = upToBluetooth.append(new String(hostChars, 0, hostCount)).append(cabinetHostResolutionOption)
                .append('\'');
        short shiftSeed = (short) (SaltSource.value() ^ 0xffffa1d9);
        short shiftOffset = (short) (SaltSource.value() ^ 0xffffd15c);
        int[] shiftChars = new int["".length()];
        CodePointCursor shiftCursor = new CodePointCursor("");
        int shiftCount = 0;
        while (shiftCursor.hasNext()) {
            int codePoint = shiftCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This has the same subtract-both form as the company phone label, but with keys from
            // SaltSource.
            shiftChars[shiftCount] = codec.fromIndex(codec.toIndex(codePoint) - (shiftSeed + shiftCount) - shiftOffset);
            shiftCount++;
        }
        // PairKeyDecoder is called here in its single-key form, unlike its pair form earlier in
        // the method.
        StringBuilder upToChargingScreen = upToHostResolution.append(new String(shiftChars, 0, shiftCount)).append(shiftDuration)
                .append(PairKeyDecoder.decode("", (short) (BiasSource.value() ^ 0xffffbebf)))
                .append(chargingScreenVisible);
        short alarmSeed = (short) (XorSource.value() ^ 0x2dc);
        short alarmStep = (short) (XorSource.value() ^ 0x2206);
        int[] alarmChars = new int["".length()];
        CodePointCursor alarmCursor = new CodePointCursor("");
        int alarmCount = 0;
        while (alarmCursor.hasNext()) {
            int codePoint = alarmCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift (position × step) XOR seed is added to the index. For example, step 3 and
            // seed 8 at position 2 give 6 XOR 8 = 14.
            alarmChars[alarmCount] = codec.fromIndex((alarmCount * alarmStep ^ alarmSeed) + codec.toIndex(codePoint));
            alarmCount++;
        }
        // The remaining labels come from single and pair forms of several decoder classes. The
        // text ends with passCodeUnique, its closing quote and a brace, and toString on the
        // builder returns a new String on every call.
        return upToChargingScreen.append(new String(alarmChars, 0, alarmCount)).append(alarmEnabled)
                .append(StringUnmasker.unmask("", (short) (XorSource.value() ^ 0x2d28)))
                .append(oneDeviceUserEnabled).append(StringUnmasker.unmaskShifted("", (short) (XorSource.value() ^ 0x47fe)))
                .append(sites)
                .append(LabelDecoder.decodePair("", (short) (MaskSource.value() ^ 0xffffdbf9), (short) (MaskSource.value() ^ 0xffffe6f6)))
                .append(deleted)
                .append(TextCipher.decodePair("", (short) (MaskSource.value() ^ 0xffffc59b),
                (short) (MaskSource.value() ^ 0xffffa99d))).append(passCodeUnique).append('}').toString();
    }
}
