package app.core;

public final class NewlineKey extends KeyProviderBase {
}
