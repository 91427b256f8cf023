package app.core;

public final class MacPrefix extends StringHelperBase {
}
