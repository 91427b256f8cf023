package app.core;

public final class ErrorTextDecoder extends StringHelperBase {
}
