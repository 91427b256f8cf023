package app.core;

public final class DecoderKey extends KeyProviderBase {
}
