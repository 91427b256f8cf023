package app.core;

public final class AuxKeyProvider extends KeyProviderBase {
}
