package app.core;

public final class SimpleDecoder extends StringHelperBase {
}
