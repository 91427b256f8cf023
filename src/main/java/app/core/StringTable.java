package app.core;

public final class StringTable extends StringHelperBase {
}
