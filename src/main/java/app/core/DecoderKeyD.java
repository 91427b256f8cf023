package app.core;

public final class DecoderKeyD extends KeyProviderBase {
}
