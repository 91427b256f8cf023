package app.core;

public final class XorKeys extends KeyProviderBase {
}
