package app.core;

public final class MessageTable extends StringHelperBase {
}
