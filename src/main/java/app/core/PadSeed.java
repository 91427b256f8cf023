package app.core;

public final class PadSeed extends KeyProviderBase {
}
