package app.core;

public final class MessageKeyProvider extends KeyProviderBase {
}
