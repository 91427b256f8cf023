package app.core;

public final class SimpleStringDecoder extends StringHelperBase {
}
