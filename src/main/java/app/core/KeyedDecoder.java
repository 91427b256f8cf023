package app.core;

public final class KeyedDecoder extends StringHelperBase {
}
