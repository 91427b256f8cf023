package app.core;

public final class BackspaceKey extends KeyProviderBase {
}
