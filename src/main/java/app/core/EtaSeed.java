package app.core;

public final class EtaSeed extends KeyProviderBase {
}
