package app.core;

public final class RotatingDecoder extends StringHelperBase {
}
