package app.core;

public final class PlainDecoder extends StringHelperBase {
}
