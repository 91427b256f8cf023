package app.core;

public final class AuxKeySource extends KeyProviderBase {
}
