package app.core;

public final class KeyBias extends KeyProviderBase {
}
