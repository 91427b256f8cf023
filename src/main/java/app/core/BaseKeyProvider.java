package app.core;

public final class BaseKeyProvider extends KeyProviderBase {
}
