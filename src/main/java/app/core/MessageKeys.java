package app.core;

public final class MessageKeys extends KeyProviderBase {
}
