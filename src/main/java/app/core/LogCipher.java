package app.core;

public final class LogCipher extends StringHelperBase {
}
