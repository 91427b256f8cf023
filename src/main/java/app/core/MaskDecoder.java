package app.core;

public final class MaskDecoder extends StringHelperBase {
}
