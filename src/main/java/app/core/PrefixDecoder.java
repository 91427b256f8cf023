package app.core;

public final class PrefixDecoder extends StringHelperBase {
}
