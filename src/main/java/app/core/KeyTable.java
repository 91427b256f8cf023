package app.core;

public final class KeyTable extends StringHelperBase {
    public static int seed() {
        return KeyProviderBase.seed();
    }
}
