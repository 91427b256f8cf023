// Stands for protobuf-lite's RopeByteString.PieceIterator (private in the library) for the app.core copy
// BufferChainStream: the flat pieces of a rope (ByteSource) in order; the second constructor argument is the
// compiled copy's unused synthetic marker.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BufferIterator implements Iterator<ByteChunk> {
    public final Iterator<ByteChunk> pieces;

    public BufferIterator(ByteSource root, Object marker) {
        this.pieces = root.pieces.iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public ByteChunk next() {
        if (!pieces.hasNext()) {
            throw new NoSuchElementException();
        }
        return pieces.next();
    }
}
