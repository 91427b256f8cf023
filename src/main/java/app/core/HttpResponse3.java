/*
 * Checks and holds one HTTP response: url, reason and headers must be non-null and the status at
 * least 200, or IllegalArgumentException is thrown with a decoded message. Headers are copied into
 * an unmodifiable list, while the body is stored as given. The getters return the fields directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable value holder; the header list is copied and made unmodifiable.
 */
public final class HttpResponse3 {
    public final String url;
    public final int statusCode;
    public final String reason;
    public final List<NameValuePair> headers;
    public final DataSource body;

    public HttpResponse3(String url, int statusCode, String reason, List<NameValuePair> headers,
                         DataSource sessionSink) {
        if (url == null) {
            throw new IllegalArgumentException(TextDecoder.decode("",
                    (short) (KeyProvider.keyValue() ^ 0x5598)));
        }
        // Status codes below 200 are rejected, so a 1xx response cannot be represented; the status
        // is appended after the decoded prefix, for example 101 gives the prefix followed by
        // "101".
        if (statusCode < 200) {
            // Builds the error message from its encoded form.
            StringBuilder builder = new StringBuilder();
            short seed = (short) (MaskProvider.keyValue() ^ 0xffff87a0);
            short offset = (short) (MaskProvider.keyValue() ^ 0xffffb270);
            // The buffer gets one slot per char of the encoded text, which is enough because each
            // code point takes at least one char.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Each output code point is shifted by seed, offset and its position count, so
                // equal input characters give different outputs.
                codePoints[count] = mapper.fromValue(seed + count + mapper.toValue(codePoint) + offset);
                count++;
            }
            throw new IllegalArgumentException(
                    builder.append(new String(codePoints, 0, count)).append(statusCode).toString());
        }
        if (reason == null) {
            // Builds the error message from its encoded form.
            short seed = (short) (MaskSource.keyValue() ^ 0xffffc6ce);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // In this variant the shift subtracts seed plus the position from each value.
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (seed + count));
                count++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, count));
        }
        // The checks run in the order url, status, reason, headers, so only the first one that
        // fails is reported.
        if (headers == null) {
            throw new IllegalArgumentException(LabelDecoder.decodeWithKeys("", (short) (KeySource.keyValue() ^ 0x562a), (short) (KeySource.keyValue() ^ 0x4bb3)));
        }

        this.url = url;
        this.statusCode = statusCode;
        this.reason = reason;
        // Copying first means later changes to the caller's list do not show here; null elements
        // in the list are kept.
        this.headers = Collections.unmodifiableList(new ArrayList<NameValuePair>(headers));
        // The body is not checked and may be null.
        this.body = sessionSink;
    }


    public String getUrl() {
        return url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getReason() {
        return reason;
    }

    public List<NameValuePair> getHeaders() {
        return headers;
    }

    public DataSource getBody() {
        return body;
    }
}
