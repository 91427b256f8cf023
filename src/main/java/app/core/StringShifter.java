package app.core;

public final class StringShifter extends StringHelperBase {
}
