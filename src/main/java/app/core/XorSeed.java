package app.core;

public final class XorSeed extends KeyProviderBase {
}
