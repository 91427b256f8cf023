package app.core;

public final class RangeDecoder extends StringHelperBase {
}
