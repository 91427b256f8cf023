package app.core;

public final class TabKey extends KeyProviderBase {
}
