package app.core;

public final class KeyBeta extends KeyProviderBase {
}
