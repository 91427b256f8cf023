package app.core;

public final class StringPool extends StringHelperBase {
}
