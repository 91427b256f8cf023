package app.core;

public final class PairKeyErrorDecoder extends StringHelperBase {
}
