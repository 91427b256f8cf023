package app.core;

public final class BaseSeed extends KeyProviderBase {
}
