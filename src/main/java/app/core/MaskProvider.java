package app.core;

public final class MaskProvider extends KeyProviderBase {
}
