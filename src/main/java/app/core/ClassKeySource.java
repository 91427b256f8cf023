package app.core;

public final class ClassKeySource extends KeyProviderBase {
}
