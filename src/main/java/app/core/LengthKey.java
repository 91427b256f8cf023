package app.core;

public final class LengthKey extends KeyProviderBase {
}
