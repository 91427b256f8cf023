package app.core;

public final class TextDecoder extends StringHelperBase {
}
