package app.core;

public final class PairDecoder extends StringHelperBase {
}
