package app.core;

public final class ErrorStringDecoder extends StringHelperBase {
}
