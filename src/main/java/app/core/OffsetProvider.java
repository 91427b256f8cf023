package app.core;

public final class OffsetProvider extends KeyProviderBase {
}
