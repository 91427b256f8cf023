package app.core;

public final class StringCipherE extends StringHelperBase {
}
