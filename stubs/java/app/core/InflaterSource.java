// Stands for okio's InflaterSource (okio 1.x) as the Okio copy GzipSource builds it on its own buffered source. The
// library's constructor that takes a BufferedSource is package-private, and its public one buffers the source once
// more, so bytes after the deflated data (GzipSource's trailer) could stay in that inner buffer; the package-private
// one is reached by reflection, and read and close hand on to the library's.
package app.core;

import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.BufferedSource;

public final class InflaterSource {
    private final okio.InflaterSource source;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = LibraryAccess.create(okio.InflaterSource.class,
                new Class<?>[] {BufferedSource.class, Inflater.class}, source, inflater);
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    public void close() throws IOException {
        source.close();
    }
}
