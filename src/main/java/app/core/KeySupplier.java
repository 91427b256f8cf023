package app.core;

public final class KeySupplier extends KeyProviderBase {
}
