package app.core;

public final class AmberKey extends KeyProviderBase {
}
