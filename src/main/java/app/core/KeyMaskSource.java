package app.core;

public final class KeyMaskSource extends KeyProviderBase {
}
