package app.core;

public final class DecoderKeyH extends KeyProviderBase {
}
