package app.core;

public final class QueryTable extends StringHelperBase {
}
