package app.core;

public final class RadixKey extends KeyProviderBase {
}
