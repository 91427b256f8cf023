package app.core;

public final class RotateDecoder extends StringHelperBase {
}
