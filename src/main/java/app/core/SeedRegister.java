package app.core;

public final class SeedRegister extends KeyProviderBase {
}
