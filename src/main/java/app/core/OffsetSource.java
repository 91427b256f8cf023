package app.core;

public final class OffsetSource extends KeyProviderBase {
}
