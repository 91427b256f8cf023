package app.core;

public final class FormatDecoder extends StringHelperBase {
}
