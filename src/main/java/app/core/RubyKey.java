package app.core;

public final class RubyKey extends KeyProviderBase {
}
