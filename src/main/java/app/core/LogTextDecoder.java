package app.core;

public final class LogTextDecoder extends StringHelperBase {
}
