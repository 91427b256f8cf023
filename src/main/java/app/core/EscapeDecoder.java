package app.core;

public final class EscapeDecoder extends StringHelperBase {
}
