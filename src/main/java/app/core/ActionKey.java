package app.core;

public final class ActionKey extends KeyProviderBase {
}
