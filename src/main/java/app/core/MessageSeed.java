package app.core;

public final class MessageSeed extends KeyProviderBase {
}
