package app.core;

public final class IntKeySource extends KeyProviderBase {
}
