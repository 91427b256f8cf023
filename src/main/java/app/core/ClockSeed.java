package app.core;

public final class ClockSeed extends KeyProviderBase {
}
