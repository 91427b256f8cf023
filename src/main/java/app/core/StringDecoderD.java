package app.core;

public final class StringDecoderD extends StringHelperBase {
}
