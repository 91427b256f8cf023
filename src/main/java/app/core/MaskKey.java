package app.core;

public final class MaskKey extends KeyProviderBase {
}
