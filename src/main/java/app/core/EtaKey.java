package app.core;

public final class EtaKey extends KeyProviderBase {
}
