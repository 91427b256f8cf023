/*
 * Id and version payload nested in an audit response, deserialized by Gson under the same keys as
 * the request-side LogData. toString places each value in single quotes after a decoded label and
 * closes with a brace.
 */
package com.taldedor.kioskcore.portal.audit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.FieldDecoder;
import app.core.KeyDelta;
import app.core.KeyEpsilon;
import app.core.StringDecoder;

public class Data {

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
        short headerKey = (short) (KeyDelta.value() ^ 0xffffadc8);
        int[] headerCodes = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int ch = headerCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.KEY;
            // Each source code is reduced by the table entry, cycled by index, XORed with the key
            // plus index.
            headerCodes[headerLength] = decoder.fromCode(code - (table[headerLength % table.length] ^ headerKey + headerLength));
            headerLength++;
        }
        // A null id or version is appended as the text null, since StringBuilder.append accepts
        // null references.
        return builder.append(new String(headerCodes, 0, headerLength)).append(id).append('\'')
                .append(FieldDecoder.decode("", (short) (KeyEpsilon.value() ^ 0xffffdf6c),
                        (short) (KeyEpsilon.value() ^ 0xffffe5c7)))
                .append(version).append('\'').append('}').toString();
    }
}
