/*
 * Gson model of an audit event returned by the portal, holding site and record ids, event date,
 * principal, event type and a nested Data payload. Its fields are public and also reachable
 * through plain getters and setters that do no validation, so any field may be null after
 * deserialization. toString builds a one-line summary of every field except siteId. Its labels are
 * decoded at runtime through several different shift schemes, each combining a key-derived value,
 * the character index and, for some, the shared StringDecoder.KEY table.
 */
package com.taldedor.kioskcore.portal.audit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeyAlpha;
import app.core.KeyEpsilon;
import app.core.KeyEta;
import app.core.KeyZeta;
import app.core.NameDecoder;
import app.core.StringDecoder;
import app.core.TextDecoder;

public class AuditVersionResponse {

    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("siteId")
    @Expose
    public Integer siteId;
    @SerializedName("auditEventDate")
    @Expose
    public String auditEventDate;
    @SerializedName("principal")
    @Expose
    public String principal;
    @SerializedName("auditEventType")
    @Expose
    public String auditEventType;
    @SerializedName("id")
    @Expose
    public Integer id;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getAuditEventDate() {
        return auditEventDate;
    }

    public void setAuditEventDate(String auditEventDate) {
        this.auditEventDate = auditEventDate;
    }

    public String getAuditEventType() {
        return auditEventType;
    }

    public void setAuditEventType(String auditEventType) {
        this.auditEventType = auditEventType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Local snapshot of data, used only for the null check that chooses between the two return
        // statements.
        Data current = data;
        // labels are stored encoded and decoded at runtime
        String dataLabel = TextDecoder.decode("", (short) (KeyAlpha.value() ^ 0x2c0));
        String eventTypeLabel = NameDecoder.decode("", (short) (KeyEpsilon.value() ^ 0xffffa6ee),
                (short) (KeyEpsilon.value() ^ 0xffffdde6));
        short eventDateKey = (short) (KeyZeta.value() ^ 0x1312);
        short eventDateStep = (short) (KeyZeta.value() ^ 0x5be1);
        int[] eventDateCodes = new int["".length()];
        CharCursor eventDateCursor = new CharCursor("");
        int eventDateLength = 0;
        while (eventDateCursor.hasNext()) {
            int ch = eventDateCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.KEY;
            eventDateCodes[eventDateLength] = decoder.fromCode(
                    code - (table[eventDateLength % table.length] ^ eventDateLength * eventDateStep + eventDateKey));
            eventDateLength++;
        }
        String eventDateLabel = new String(eventDateCodes, 0, eventDateLength);
        short principalKey = (short) (KeyEta.value() ^ 0xffffe65a);
        int[] principalCodes = new int["".length()];
        CharCursor principalCursor = new CharCursor("");
        int principalLength = 0;
        while (principalCursor.hasNext()) {
            int ch = principalCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.KEY;
            principalCodes[principalLength] = decoder.fromCode(
                    code - (table[principalLength % table.length] ^ principalKey + principalLength));
            principalLength++;
        }
        String principalLabel = new String(principalCodes, 0, principalLength);
        short headerKey = (short) (KeyZeta.value() ^ 0x7724);
        short headerStep = (short) (KeyZeta.value() ^ 0x60d5);
        int[] headerCodes = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int ch = headerCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Multiplication binds first and then the XOR with the key is applied; this header
            // uses no table.
            headerCodes[headerLength] = decoder.fromCode(decoder.toCode(ch) - (headerLength * headerStep ^ headerKey));
            headerLength++;
        }
        String header = new String(headerCodes, 0, headerLength);
        // Both branches give identical output, because in the second one concatenation prints a
        // null payload as "null". siteId is not included in either.
        if (current != null) {
            return header + id + principalLabel + principal + "" + eventDateLabel + auditEventDate + ""
                    + eventTypeLabel + auditEventType + "" + dataLabel + data.toString() + "";
        }
        return header + id + principalLabel + principal + "" + eventDateLabel + auditEventDate + ""
                + eventTypeLabel + auditEventType + "" + dataLabel + data + "";
    }
}
