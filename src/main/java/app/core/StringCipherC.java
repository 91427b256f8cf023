package app.core;

public final class StringCipherC extends StringHelperBase {
}
