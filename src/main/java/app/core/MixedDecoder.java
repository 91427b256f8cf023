package app.core;

public final class MixedDecoder extends StringHelperBase {
}
