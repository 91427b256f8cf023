package app.core;

public final class CodecUtils extends StringHelperBase {
}
