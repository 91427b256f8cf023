package app.core;

public final class FieldSeed extends KeyProviderBase {
}
