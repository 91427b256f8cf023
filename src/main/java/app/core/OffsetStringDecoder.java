package app.core;

public final class OffsetStringDecoder extends StringHelperBase {
}
