package app.core;

public final class NameSeed extends KeyProviderBase {
}
