package app.core;

public final class BackslashKey extends KeyProviderBase {
}
