package app.core;

public final class ClosedChannelKeys extends KeyProviderBase {
}
