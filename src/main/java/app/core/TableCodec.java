package app.core;

public final class TableCodec extends StringHelperBase {
}
