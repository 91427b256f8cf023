package app.core;

public final class MessageKey extends KeyProviderBase {
}
