package app.core;

public final class FormatKeySource extends KeyProviderBase {
}
