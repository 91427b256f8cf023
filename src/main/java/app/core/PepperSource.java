package app.core;

public final class PepperSource extends KeyProviderBase {
}
