package app.core;

public final class ShortKeySourceAux extends KeyProviderBase {
}
