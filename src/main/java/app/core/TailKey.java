package app.core;

public final class TailKey extends KeyProviderBase {
}
