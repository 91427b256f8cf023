package app.core;

public final class ThetaSeed extends KeyProviderBase {
}
