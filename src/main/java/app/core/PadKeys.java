package app.core;

public final class PadKeys extends KeyProviderBase {
}
