package app.core;

public final class DecoderKeyA extends KeyProviderBase {
}
