package app.core;

public final class OchreKey extends KeyProviderBase {
}
