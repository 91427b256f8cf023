package app.core;

public final class StringCipherA extends StringHelperBase {
}
