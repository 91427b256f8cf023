package app.core;

public final class LongKeyProvider extends KeyProviderBase {
}
