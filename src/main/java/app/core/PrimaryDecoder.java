package app.core;

public final class PrimaryDecoder extends StringHelperBase {
}
