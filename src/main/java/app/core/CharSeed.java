package app.core;

public final class CharSeed extends KeyProviderBase {
}
