/*
 * Presents an okio Buffer as an InputStream that consumes bytes from it; close() leaves the buffer
 * untouched.
 */
package app.core;

import java.io.InputStream;
import okio.Buffer;

public class BufferInputStream extends InputStream {

    public final Buffer source;

    public BufferInputStream(Buffer source) {
        this.source = source;
    }

    @Override
    public int read() {
        if (source.size() > 0L) {
            // Masking with 255 maps the signed byte to 0..255, so 0xFF reads as 255 rather than
            // -1, which marks end of stream.
            return source.readByte() & 255;
        } else {
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // Delegates directly; okio returns -1 here when the buffer is empty.
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() {
    }

    @Override
    public int available() {
        // Clamps the buffer's long size to Integer.MAX_VALUE, the largest count an int can report.
        return (int) Math.min(source.size(), 2147483647L);
    }

    @Override
    public String toString() {
        short key = (short) (KeyProviderD2.key() ^ 0x400a);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ length));
            length++;
        }
        return source + new String(codePoints, 0, length);
    }
}
