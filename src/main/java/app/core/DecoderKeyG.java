package app.core;

public final class DecoderKeyG extends StringHelperBase {
    public static int getKey() {
        return KeyProviderBase.getKey();
    }

    public static int key() {
        return KeyProviderBase.key();
    }

    public static int value() {
        return KeyProviderBase.value();
    }
}
