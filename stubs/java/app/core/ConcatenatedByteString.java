// Stands for protobuf-lite's RopeByteString.concatenate (package-private in the library): joins two ByteStrings of
// the app.core protobuf-lite copy into one flat LiteralByteString.
package app.core;

public final class ConcatenatedByteString {
    private ConcatenatedByteString() {
    }

    public static ByteString concatenate(ByteString left, ByteString right) {
        if (right.size2() == 0) {
            return left;
        }
        if (left.size2() == 0) {
            return right;
        }
        byte[] joined = new byte[left.size2() + right.size2()];
        left.copyTo(joined, 0, 0, left.size2());
        right.copyTo(joined, 0, left.size2(), right.size2());
        return new LiteralByteString(joined);
    }
}
