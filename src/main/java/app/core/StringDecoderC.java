package app.core;

public final class StringDecoderC extends StringHelperBase {
}
