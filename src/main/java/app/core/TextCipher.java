package app.core;

public final class TextCipher extends StringHelperBase {
}
