package app.core;

public final class DecodeKeyProvider extends KeyProviderBase {
}
