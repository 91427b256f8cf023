/*
 * Id and version payload attached to an outgoing audit request, filled by
 * AuditVersionRequest.setLogData or its own setters and written by Gson. toString follows the same
 * layout as Data: a decoded header, the quoted id, a decoded version label, the quoted version and
 * a closing brace. Unlike Data, it decodes its labels with additive shifts only.
 */
package com.taldedor.kioskcore.portal.audit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeyAlpha;

public class LogData {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("version")
    @Expose
    public String version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // labels are stored encoded and decoded at runtime
        short headerKey = (short) (KeyAlpha.value() ^ 0x7701);
        short headerOffset = (short) (KeyAlpha.value() ^ 0x425a);
        int[] headerCodes = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int ch = headerCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each code is shifted up by key, offset and index together, so changing either
            // constant changes every decoded character.
            headerCodes[headerLength] = decoder.fromCode(headerKey + headerLength + decoder.toCode(ch) + headerOffset);
            headerLength++;
        }
        StringBuilder withId = builder.append(new String(headerCodes, 0, headerLength)).append(id).append('\'');
        short versionKey = (short) (KeyAlpha.value() ^ 0x10f);
        int[] versionCodes = new int["".length()];
        CharCursor versionCursor = new CharCursor("");
        int versionLength = 0;
        while (versionCursor.hasNext()) {
            int ch = versionCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Shifts each code up by three times the key plus its index.
            versionCodes[versionLength] = decoder.fromCode(versionKey + versionKey + versionKey + versionLength + decoder.toCode(ch));
            versionLength++;
        }
        // withId is the same builder instance, so this continues the chain; null fields are
        // appended as null.
        return withId.append(new String(versionCodes, 0, versionLength)).append(version).append('\'').append('}').toString();
    }
}
