package app.core;

public final class TextTable extends StringHelperBase {
}
