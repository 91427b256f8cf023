package app.core;

public final class LocaleSeed extends KeyProviderBase {
}
