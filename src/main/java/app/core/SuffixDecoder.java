package app.core;

public final class SuffixDecoder extends StringHelperBase {
}
