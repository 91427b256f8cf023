/*
 * Holds one Gson-mapped record made of ids, a nested AliasData and string fields. toString
 * interleaves those values with labels rebuilt on each call. Several decoders produce the labels,
 * each fed keys from a different provider, and two inline loops apply their own per-character
 * shifts. The append order fixes the order in which the fields appear in the output.
 */
package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.ByteCodec;
import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeyProvider;
import app.core.KeySource;
import app.core.MaskSource;
import app.core.Mathx;
import app.core.OffsetProvider;
import app.core.StringDecoder;
import app.core.SymbolDecoder;
import app.core.TableKeyProvider;

/**
 * Mutable, with public fields and plain accessors; nothing checks values, so any field may be
 * null.
 */
public class DtoDeviceAlias {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("tenantId")
    @Expose
    public Integer tenantId;
    @SerializedName("refId")
    @Expose
    public Integer refId;

    /**
     * Gson deserializes the nested AliasData together with this record, and it prints through its
     * own toString.
     */
    @SerializedName("object")
    @Expose
    public AliasData object;

    /**
     * Kept as the raw string from the JSON, with no date parsing here.
     */
    @SerializedName("loggedAt")
    @Expose
    public String loggedAt;
    @SerializedName("entityType")
    @Expose
    public String entityType;
    @SerializedName("field")
    @Expose
    public String field;
    @SerializedName("event")
    @Expose
    public String event;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getRefId() {
        return refId;
    }

    public void setRefId(Integer refId) {
        this.refId = refId;
    }

    public AliasData getObject() {
        return object;
    }

    public void setObject(AliasData object) {
        this.object = object;
    }

    public String getLoggedAt() {
        return loggedAt;
    }

    public void setLoggedAt(String loggedAt) {
        this.loggedAt = loggedAt;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public String toString() {
        // Appended through StringBuilder, so a null id prints as "null".
        StringBuilder builder = new StringBuilder()
                .append(ByteCodec.decodeWithOffset("", (short) (OffsetProvider.key() ^ 0x3ded), (short) (OffsetProvider.key() ^ 0x686f)))
                .append(id);

        // decode the obfuscated literal character by character
        short base = (short) (TableKeyProvider.key() ^ 0x24b5);
        // Each position's mask is table[i mod table length] XOR (i * step + base); with step 3 and
        // base 5, index 2 uses its table entry XOR 11.
        short step = (short) (TableKeyProvider.key() ^ 0x24bb);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            int code = charDecoder.toCode(codePoint);
            // The modulo wraps the index, so literals longer than the table reuse entries from its
            // start.
            short[] table = StringDecoder.keyTable;
            chars[length] = charDecoder.fromCode(code - (table[length % table.length] ^ (length * step + base)));
            length++;
        }
        // Each label comes from a different decoder with its own key and precedes the value it
        // names; object prints through AliasData's toString.
        builder.append(new String(chars, 0, length)).append(tenantId)
                .append(ByteCodec.decodeKeyed("", (short) (KeyProvider.key() ^ 0x137c))).append(refId)
                .append(SymbolDecoder.decodePair("", (short) (OffsetProvider.key() ^ 0x618), (short) (OffsetProvider.key() ^ 0x4d6f)))
                .append(object).append(StringDecoder.decodeTriple("", (short) (OffsetProvider.key() ^ 0x3c6a))).append(loggedAt)
                .append('\'');

        // Only the low 16 bits survive the cast. Each character is shifted down by twice this key
        // plus its index, so index 4 with key 7 subtracts 18.
        short tailKey = (short) (MaskSource.key() ^ 0xffffc00a);
        int[] tailChars = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            tailChars[tailLength] = charDecoder.fromCode(charDecoder.toCode(codePoint) - (tailKey + tailKey + tailLength));
            tailLength++;
        }
        // entityType, field and event each get a closing quote before the next label, and a brace
        // ends the record.
        return builder.append(new String(tailChars, 0, tailLength)).append(entityType).append('\'')
                .append(Mathx.decodeShiftedString("", (short) (KeySource.key() ^ 0x7f65), (short) (KeySource.key() ^ 0x164)))
                .append(field).append('\'').append(SymbolDecoder.decodeSingle("", (short) (KeySource.key() ^ 0x7473))).append(event)
                .append('\'').append('}').toString();
    }

}
