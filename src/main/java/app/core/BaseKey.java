package app.core;

public final class BaseKey extends KeyProviderBase {
}
