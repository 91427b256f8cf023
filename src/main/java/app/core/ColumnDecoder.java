package app.core;

public final class ColumnDecoder extends StringHelperBase {
}
