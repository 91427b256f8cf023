package app.core;

public final class MaskedLiteralDecoder extends StringHelperBase {
}
