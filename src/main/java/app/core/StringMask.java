package app.core;

public final class StringMask extends StringHelperBase {
}
