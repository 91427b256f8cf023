package app.core;

public final class SignatureCheckKey extends KeyProviderBase {
}
