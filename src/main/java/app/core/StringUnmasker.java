package app.core;

public final class StringUnmasker extends StringHelperBase {
}
