package app.core;

public final class NameDecoder extends StringHelperBase {
}
