/*
 * Holds one InputStream, given directly, wrapped around a byte array or opened on a file, and
 * passes that same stream to ItemBatch.parseFrom or BinaryReader.from.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamByteSource implements StreamSource {

    public final InputStream stream;

    public static StreamSource wrap(final InputStream stream) {
        return new StreamByteSource(stream);
    }

    public static StreamSource fromBytes(final byte[] bytes) {
        return new StreamByteSource(new ByteArrayInputStream(bytes));
    }

    public static StreamSource fromFile(final File file) throws IOException {
        // FileInputStream opens the file at once, so a missing file fails here with
        // FileNotFoundException, which is an IOException.
        return new StreamByteSource(new FileInputStream(file));
    }

    public StreamByteSource(final InputStream stream) {
        this.stream = stream;
    }

    @Override
    public ItemBatch openBuffer() throws IOException {
        // Both open methods read the same stream, so whatever one consumes is no longer available
        // to the other.
        return ItemBatch.parseFrom(stream);
    }

    @Override
    public BinaryReader openStream() throws IOException {
        return BinaryReader.from(stream);
    }
}
