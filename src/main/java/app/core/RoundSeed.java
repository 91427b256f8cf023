package app.core;

public final class RoundSeed extends KeyProviderBase {
}
