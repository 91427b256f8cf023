/*
 * Represents a scanned product-type result that describes one device: fourteen strings plus an
 * attribute map, all set once by the constructor and read through plain getters. Equality and
 * hashing both use the same thirteen fields, leaving out id and hardware. The display text is the
 * id alone.
 */
package app.core;

import com.google.zxing.client.result.ParsedResultType;
import java.util.Map;
import java.util.Objects;

public final class DeviceInfo extends ParsedResult {
    public static final String EMPTY_PREFIX;
    public static final String FORMAT_SUFFIX;
    public final Map<String, String> attributes;
    public final String brand;
    public final String buildNumber;
    public final String carrier;
    public final String firmware;
    /**
     * Returned only by getHardware; it takes no part in equality.
     */
    public final String hardware;
    /**
     * Returned by getId and used as the display text, but it takes no part in equals or hashCode.
     */
    public final String id;
    public final String label;
    public final String locale;
    public final String location;
    public final String model;
    public final String osVersion;
    public final String owner;
    public final String region;
    public final String serial;

    static {
        short key = (short) (KeySource.value() ^ (0xc8efaae ^ 0x13c332e2 ^ 0x1f4dfb66));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            codes[i] = decoder.fromCode(decoder.toCode(c) - (key + key + key + i));
            i++;
        }
        EMPTY_PREFIX = new String(codes, 0, i);
        int offset = OffsetSource.value() ^ (0x2e4d9935 ^ 0xa0e5fb1e);
        FORMAT_SUFFIX = StringDecoder.decodeDouble("(%", (short) (ShiftSource.value() ^ offset));
    }

    public DeviceInfo(String id, String brand, String model, String serial, String firmware, String hardware, String region, String locale, String carrier, String osVersion, String buildNumber, String label, String owner, String location, Map<String, String> attributes) {
        // Tags the result as PRODUCT for the ParsedResult base. Every argument, the attribute map
        // included, is stored as the same reference, so later changes the caller makes to that map
        // show through getAttributes.
        super(ParsedResultType.PRODUCT);
        this.id = id;
        this.brand = brand;
        this.model = model;
        this.serial = serial;
        this.firmware = firmware;
        this.hardware = hardware;
        this.region = region;
        this.locale = locale;
        this.carrier = carrier;
        this.osVersion = osVersion;
        this.buildNumber = buildNumber;
        this.label = label;
        this.owner = owner;
        this.location = location;
        this.attributes = attributes;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        // The class is final, so instanceof accepts only DeviceInfo itself and rejects null;
        // Objects.equals lets any field be null on both sides.
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) o;
        // Two results that differ only in id or hardware compare equal.
        return Objects.equals(this.brand, that.brand) && Objects.equals(this.model, that.model) && Objects.equals(this.serial, that.serial) && Objects.equals(this.firmware, that.firmware) && Objects.equals(this.region, that.region) && Objects.equals(this.locale, that.locale) && Objects.equals(this.carrier, that.carrier) && Objects.equals(this.osVersion, that.osVersion) && Objects.equals(this.buildNumber, that.buildNumber) && Objects.equals(this.label, that.label) && Objects.equals(this.owner, that.owner) && Objects.equals(this.location, that.location) && Objects.equals(this.attributes, that.attributes);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // XORs the same thirteen fields as equals, so equal objects keep equal hashes. Equal
        // hashes cancel each other: for example, brand and model both "X" together add 0.
        return Objects.hashCode(this.brand) ^ Objects.hashCode(this.model) ^ Objects.hashCode(this.serial) ^ Objects.hashCode(this.firmware) ^ Objects.hashCode(this.region) ^ Objects.hashCode(this.locale) ^ Objects.hashCode(this.carrier) ^ Objects.hashCode(this.osVersion) ^ Objects.hashCode(this.buildNumber) ^ Objects.hashCode(this.label) ^ Objects.hashCode(this.owner) ^ Objects.hashCode(this.location) ^ Objects.hashCode(this.attributes);
    }

    public String getId() {
        return this.id;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getModel() {
        return this.model;
    }

    public String getSerial() {
        return this.serial;
    }

    public String getFirmware() {
        return this.firmware;
    }

    public String getHardware() {
        return this.hardware;
    }

    public String getRegion() {
        return this.region;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getBuildNumber() {
        return this.buildNumber;
    }

    public String getLabel() {
        return this.label;
    }

    public String getOwner() {
        return this.owner;
    }

    public String getLocation() {
        return this.location;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    @Override // app.core.ParsedResult
    public String getDisplayResult() {
        // Only id is shown; a null id appends the text null, as StringBuilder does for a null
        // string.
        StringBuilder result = new StringBuilder();
        result.append(this.id);
        return result.toString();
    }
}
