package app.core;

public final class CodeTable extends StringHelperBase {
}
