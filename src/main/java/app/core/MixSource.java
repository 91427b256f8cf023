package app.core;

public final class MixSource extends KeyProviderBase {
}
