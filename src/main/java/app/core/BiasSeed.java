package app.core;

public final class BiasSeed extends KeyProviderBase {
}
