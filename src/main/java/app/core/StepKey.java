package app.core;

public final class StepKey extends KeyProviderBase {
}
