package app.core;

public final class ExceptionSaltSource extends KeyProviderBase {
}
