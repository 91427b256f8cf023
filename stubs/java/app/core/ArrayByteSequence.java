// Stands for protobuf-lite's ByteString.LiteralByteString under the name SlicedByteString extends: a LiteralByteString.
package app.core;

public class ArrayByteSequence extends LiteralByteString {
    public ArrayByteSequence(byte[] bytes) {
        super(bytes);
    }
}
