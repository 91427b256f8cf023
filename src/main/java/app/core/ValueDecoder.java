package app.core;

public final class ValueDecoder extends StringHelperBase {
}
