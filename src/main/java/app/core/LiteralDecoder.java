package app.core;

public final class LiteralDecoder extends StringHelperBase {
}
