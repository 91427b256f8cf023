// Stands for protobuf-lite's AbstractMessageLite.checkByteStringIsUtf8 (protected in the library) for the app.core
// messages: refuses bytes that are not valid UTF-8.
package app.core;

public final class MessageUtils {
    private MessageUtils() {
    }

    public static void checkByteStringIsUtf8(ByteString byteString) throws IllegalArgumentException {
        if (!byteString.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }
}
