package app.core;

public final class UnsafeUtil extends StringHelperBase {
}
