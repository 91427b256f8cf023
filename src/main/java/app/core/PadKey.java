package app.core;

public final class PadKey extends KeyProviderBase {
}
