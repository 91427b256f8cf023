package app.core;

public final class FieldDecoder extends StringHelperBase {
}
