package app.core;

public final class PairKeyStringDecoder extends StringHelperBase {
}
