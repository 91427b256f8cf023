package app.core;

public final class ValueMask extends KeyProviderBase {
}
