package app.core;

public final class ThreadSeed extends KeyProviderBase {
}
