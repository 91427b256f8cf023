package app.core;

public final class KeySourcePrimary extends KeyProviderBase {
}
