package app.core;

public final class SessionSeed extends KeyProviderBase {
}
