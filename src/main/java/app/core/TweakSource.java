package app.core;

public final class TweakSource extends KeyProviderBase {
}
