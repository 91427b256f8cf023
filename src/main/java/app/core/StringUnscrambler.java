package app.core;

public final class StringUnscrambler extends StringHelperBase {
}
