package app.core;

public final class SeedZeta extends KeyProviderBase {
}
