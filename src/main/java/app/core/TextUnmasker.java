package app.core;

public final class TextUnmasker extends StringHelperBase {
}
