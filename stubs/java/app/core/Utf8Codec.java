// Stands for the UTF-8 helpers of protobuf-lite's Internal (toStringUtf8, isValidUtf8, toByteArray) that the
// LazyStringArray copy calls: it hands on to the library's own.
package app.core;

import com.google.protobuf.Internal;

public final class Utf8Codec {
    private Utf8Codec() {
    }

    public static String decodeUtf8(byte[] bytes) {
        return Internal.toStringUtf8(bytes);
    }

    public static byte[] encodeUtf8(String value) {
        return Internal.toByteArray(value);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Internal.isValidUtf8(bytes);
    }
}
