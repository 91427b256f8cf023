package app.core;

public final class StringDecoderA extends StringHelperBase {
}
