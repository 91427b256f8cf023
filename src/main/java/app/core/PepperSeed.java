package app.core;

public final class PepperSeed extends KeyProviderBase {
}
