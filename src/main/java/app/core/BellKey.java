package app.core;

public final class BellKey extends KeyProviderBase {
}
