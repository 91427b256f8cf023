package app.core;

public final class CharMask extends KeyProviderBase {
}
