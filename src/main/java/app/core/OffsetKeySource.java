package app.core;

public final class OffsetKeySource extends KeyProviderBase {
}
