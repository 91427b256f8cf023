package app.core;

public final class ShortDecoder extends StringHelperBase {
}
