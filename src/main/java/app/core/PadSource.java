package app.core;

public final class PadSource extends KeyProviderBase {
}
