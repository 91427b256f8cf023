package app.core;

public final class ClassNameSeed extends KeyProviderBase {
}
