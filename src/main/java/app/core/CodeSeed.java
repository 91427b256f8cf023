package app.core;

public final class CodeSeed extends KeyProviderBase {
}
