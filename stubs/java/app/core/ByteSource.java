// Stands for protobuf-lite's RopeByteString (package-private in the library) as the app.core copy BufferChainStream
// reads it: bytes made of flat pieces (ByteChunk) in order, and their total size.
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ByteSource {
    public final List<ByteChunk> pieces;
    public final int totalLength;

    public ByteSource(ByteChunk... pieces) {
        this.pieces = new ArrayList<>(Arrays.asList(pieces));
        int length = 0;
        for (ByteChunk piece : pieces) {
            length += piece.size();
        }
        this.totalLength = length;
    }

    public int size() {
        return totalLength;
    }
}
