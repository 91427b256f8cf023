package app.core;

public final class PairStringDecoder extends StringHelperBase {
}
