package app.core;

public final class DecoderKeyF extends KeyProviderBase {
}
