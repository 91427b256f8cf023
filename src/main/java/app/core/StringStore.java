package app.core;

public final class StringStore extends StringHelperBase {
}
