package app.core;

public final class MethodKey extends KeyProviderBase {
}
