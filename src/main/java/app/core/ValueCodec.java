package app.core;

public final class ValueCodec extends StringHelperBase {
}
