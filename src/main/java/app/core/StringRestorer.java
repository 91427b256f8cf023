package app.core;

public final class StringRestorer extends StringHelperBase {
}
