package app.core;

public final class TextDecipher extends StringHelperBase {
}
