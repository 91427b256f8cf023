package app.core;

public final class CipherMask extends KeyProviderBase {
}
