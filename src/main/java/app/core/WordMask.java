package app.core;

public final class WordMask extends KeyProviderBase {
}
