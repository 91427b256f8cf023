package app.core;

public final class TableDecoder extends StringHelperBase {
}
