package app.core;

public final class PointTextKey extends KeyProviderBase {
}
