package app.core;

public final class ByteCodec2 extends StringHelperBase {
    public static int key() {
        return KeyProviderBase.key();
    }
}
