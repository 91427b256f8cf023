package app.core;

public final class MaskKeys extends KeyProviderBase {
}
