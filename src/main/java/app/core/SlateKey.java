package app.core;

public final class SlateKey extends KeyProviderBase {
}
