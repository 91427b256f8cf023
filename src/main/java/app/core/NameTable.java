package app.core;

public final class NameTable extends StringHelperBase {
}
