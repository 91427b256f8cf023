package app.core;

public final class MixKey extends KeyProviderBase {
}
