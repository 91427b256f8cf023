package app.core;

public final class MessageDecoder extends StringHelperBase {
}
