package app.core;

public final class TextUnshifter extends StringHelperBase {
}
