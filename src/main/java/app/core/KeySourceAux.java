package app.core;

public final class KeySourceAux extends KeyProviderBase {
}
