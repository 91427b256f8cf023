package app.core;

public final class CauseKeySource extends KeyProviderBase {
}
