package app.core;

public final class DecoderKeyB extends KeyProviderBase {
}
