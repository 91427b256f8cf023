package app.core;

public final class LookupKey extends KeyProviderBase {
}
