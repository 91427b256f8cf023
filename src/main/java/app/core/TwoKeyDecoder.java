package app.core;

public final class TwoKeyDecoder extends StringHelperBase {
}
