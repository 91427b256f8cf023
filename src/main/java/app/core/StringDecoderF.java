package app.core;

public final class StringDecoderF extends StringHelperBase {
}
