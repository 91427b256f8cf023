package app.core;

public final class OffsetDecoder extends StringHelperBase {
}
