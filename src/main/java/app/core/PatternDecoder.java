package app.core;

public final class PatternDecoder extends StringHelperBase {
}
