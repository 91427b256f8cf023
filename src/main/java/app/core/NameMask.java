package app.core;

public final class NameMask extends KeyProviderBase {
}
