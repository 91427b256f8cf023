package app.core;

public final class KeySourceSecondary extends KeyProviderBase {
}
