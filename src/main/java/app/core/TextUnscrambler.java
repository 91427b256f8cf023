package app.core;

public final class TextUnscrambler extends StringHelperBase {
}
