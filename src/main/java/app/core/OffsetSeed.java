package app.core;

public final class OffsetSeed extends KeyProviderBase {
}
