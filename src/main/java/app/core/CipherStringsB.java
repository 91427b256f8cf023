package app.core;

public final class CipherStringsB extends StringHelperBase {
}
