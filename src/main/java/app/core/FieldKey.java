package app.core;

public final class FieldKey extends KeyProviderBase {
}
