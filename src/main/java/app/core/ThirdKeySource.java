package app.core;

public final class ThirdKeySource extends KeyProviderBase {
}
