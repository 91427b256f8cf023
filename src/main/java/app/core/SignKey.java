package app.core;

public final class SignKey extends KeyProviderBase {
}
