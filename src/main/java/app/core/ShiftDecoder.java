package app.core;

public final class ShiftDecoder extends StringHelperBase {
}
