package app.core;

public final class SpiceSeed extends KeyProviderBase {
}
