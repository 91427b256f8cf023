package app.core;

public final class ReplacementDecoder extends StringHelperBase {
}
