package app.core;

public final class NameCodec extends StringHelperBase {
}
