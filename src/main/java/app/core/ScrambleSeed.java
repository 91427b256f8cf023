package app.core;

public final class ScrambleSeed extends KeyProviderBase {
}
