package app.core;

public final class OffsetKeys extends KeyProviderBase {
}
