package app.core;

public final class XorKey extends KeyProviderBase {
}
