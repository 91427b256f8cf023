package app.core;

public final class TokenSource extends KeyProviderBase {
}
