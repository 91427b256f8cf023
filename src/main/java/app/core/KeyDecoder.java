package app.core;

public final class KeyDecoder extends StringHelperBase {
}
