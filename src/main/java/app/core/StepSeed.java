package app.core;

public final class StepSeed extends KeyProviderBase {
}
