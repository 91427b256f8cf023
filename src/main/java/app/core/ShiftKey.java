package app.core;

public final class ShiftKey extends KeyProviderBase {
}
