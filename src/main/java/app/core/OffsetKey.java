package app.core;

public final class OffsetKey extends KeyProviderBase {
}
