/*
 * Copies an okhttp Headers argument into a RequestBuilder for the reflected method parameter it
 * was created for. A non-null value adds all of its headers at once, and a null value raises an
 * error tied to that method and parameter.
 */
package app.core;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.Headers;

public final class HeadersParameterHandler extends ValueWriter<Headers> {
    public final Method method;
    /**
     * Parameter position inside method, passed on so the thrown error can name the offending
     * argument.
     */
    public final int p;

    public HeadersParameterHandler(Method method2, int i) {
        this.method = method2;
        this.p = i;
    }

    @Override
    public void write(RequestBuilder requestBuilder, @Nullable Headers headers) {
        if (headers != null) {
            requestBuilder.addHeaders(headers);
            return;
        }
        // Null headers are rejected rather than skipped. The message text is derived one code
        // point at a time from the source text and a key, then handed to ExceptionFactory along
        // with the method and position.
        short key = (short) (DecoderKeyA.key() ^ 0x5e02);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            GlyphCodec codec = GlyphCodec.of(next);
            chars[length] = codec.encode(codec.decode(next) - (key + length));
            length++;
        }
        throw ExceptionFactory.create(this.method, this.p, new String(chars, 0, length), new Object[0]);
    }
}
