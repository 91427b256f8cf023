package app.core;

public final class PairKeyDecoder extends StringHelperBase {
}
