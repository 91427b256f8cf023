package app.core;

public final class LongKeySource extends KeyProviderBase {
}
