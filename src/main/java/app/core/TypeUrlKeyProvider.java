package app.core;

public final class TypeUrlKeyProvider extends KeyProviderBase {
}
