package app.core;

public final class AltKeySource extends KeyProviderBase {
}
