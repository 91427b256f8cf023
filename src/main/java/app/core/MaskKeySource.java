package app.core;

public final class MaskKeySource extends KeyProviderBase {
}
