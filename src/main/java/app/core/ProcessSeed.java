package app.core;

public final class ProcessSeed extends KeyProviderBase {
}
