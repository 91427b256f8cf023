package app.core;

public final class LengthSeed extends KeyProviderBase {
}
