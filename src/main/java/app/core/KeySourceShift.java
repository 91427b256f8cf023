package app.core;

public final class KeySourceShift extends KeyProviderBase {
}
