package app.core;

public final class KeyPad extends KeyProviderBase {
}
