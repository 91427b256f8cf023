package app.core;

public final class BaseKeySource extends KeyProviderBase {
}
