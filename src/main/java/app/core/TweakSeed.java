package app.core;

public final class TweakSeed extends KeyProviderBase {
}
