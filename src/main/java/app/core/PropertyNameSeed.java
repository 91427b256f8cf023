package app.core;

public final class PropertyNameSeed extends KeyProviderBase {
}
