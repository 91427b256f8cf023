package app.core;

public final class PatternPartDecoder extends StringHelperBase {
}
