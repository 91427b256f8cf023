package app.core;

public final class ShortKeySourceExtra extends KeyProviderBase {
}
