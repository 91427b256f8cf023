package app.core;

public final class MessageKeySource extends KeyProviderBase {
}
