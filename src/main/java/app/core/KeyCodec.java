package app.core;

public final class KeyCodec extends StringHelperBase {
}
