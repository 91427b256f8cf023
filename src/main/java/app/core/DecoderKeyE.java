package app.core;

public final class DecoderKeyE extends KeyProviderBase {
}
