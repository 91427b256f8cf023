package app.core;

public final class StepSource extends KeyProviderBase {
}
