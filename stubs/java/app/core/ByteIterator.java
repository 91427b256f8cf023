// Stands for protobuf-lite's ByteString.ByteIterator: an iterator over the bytes of an app.core ByteString.
package app.core;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
