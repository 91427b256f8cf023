package app.core;

public final class DecoderKeySource extends KeyProviderBase {
}
