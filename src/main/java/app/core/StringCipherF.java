package app.core;

public final class StringCipherF extends StringHelperBase {
}
