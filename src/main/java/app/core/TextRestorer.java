package app.core;

public final class TextRestorer extends StringHelperBase {
}
