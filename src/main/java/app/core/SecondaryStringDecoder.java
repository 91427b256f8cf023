package app.core;

public final class SecondaryStringDecoder extends StringHelperBase {
}
