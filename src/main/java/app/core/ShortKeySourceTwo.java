package app.core;

public final class ShortKeySourceTwo extends KeyProviderBase {
}
