package app.core;

public final class StaticDecoder extends StringHelperBase {
}
