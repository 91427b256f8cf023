package app.core;

public final class SecondKeySource extends KeyProviderBase {
}
