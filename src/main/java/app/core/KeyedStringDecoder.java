package app.core;

public final class KeyedStringDecoder extends StringHelperBase {
}
