package app.core;

public final class NonceSeed extends KeyProviderBase {
}
