package app.core;

public final class StringCipherB extends StringHelperBase {
}
