package app.core;

public final class StringDecoderE extends StringHelperBase {
}
