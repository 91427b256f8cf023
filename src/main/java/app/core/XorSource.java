package app.core;

public final class XorSource extends KeyProviderBase {
}
