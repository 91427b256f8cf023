package app.core;

public final class TextSeed extends KeyProviderBase {
}
