package app.core;

public final class UmberKey extends KeyProviderBase {
}
