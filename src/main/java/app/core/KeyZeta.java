package app.core;

public final class KeyZeta extends KeyProviderBase {
}
