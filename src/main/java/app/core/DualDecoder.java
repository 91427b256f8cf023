package app.core;

public final class DualDecoder extends StringHelperBase {
}
