package app.core;

public final class TweakKeys extends KeyProviderBase {
}
