package app.core;

public final class CobaltKey extends KeyProviderBase {
}
