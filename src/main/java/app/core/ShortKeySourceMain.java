package app.core;

public final class ShortKeySourceMain extends KeyProviderBase {
}
