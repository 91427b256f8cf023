package app.core;

public final class IndigoKey extends KeyProviderBase {
}
