package app.core;

public final class MaskSource extends KeyProviderBase {
}
