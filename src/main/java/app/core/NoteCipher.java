package app.core;

public final class NoteCipher extends StringHelperBase {
}
