package app.core;

public final class SimpleKeyDecoder extends StringHelperBase {
}
