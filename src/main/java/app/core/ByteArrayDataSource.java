/*
 * Exposes an in-memory byte array as a named content source. Its size is the array length, and
 * writeTo writes the whole array to the given stream in one call.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayDataSource implements ContentSource {
    public final byte[] data;
    public final String name;

    public ByteArrayDataSource(byte[] data, String name) {
        this.data = data;
        // The stored name is the given name with a prefix decoded at construction in front of it.
        this.name = Mathx.decodeXorString("", (short) (PrefixKeySource.value() ^ 0x1beb)) + name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return data.length;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        os.write(data);
    }

    @Override
    public String getFileName() {
        // No file name is reported, so callers get only the prefixed name from getName.
        return null;
    }
}
