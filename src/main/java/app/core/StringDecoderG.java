package app.core;

public final class StringDecoderG extends StringHelperBase {
}
