package app.core;

public final class AdapterKey extends KeyProviderBase {
}
