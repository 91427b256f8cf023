package app.core;

public final class ClassSeed extends KeyProviderBase {
}
