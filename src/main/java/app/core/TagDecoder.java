package app.core;

public final class TagDecoder extends StringHelperBase {
}
