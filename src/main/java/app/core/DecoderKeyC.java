package app.core;

public final class DecoderKeyC extends KeyProviderBase {
}
