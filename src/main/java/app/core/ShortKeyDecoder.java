package app.core;

public final class ShortKeyDecoder extends StringHelperBase {
}
