package app.core;

public final class StateErrorKeys extends KeyProviderBase {
}
