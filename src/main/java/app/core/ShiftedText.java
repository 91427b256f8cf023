package app.core;

public final class ShiftedText extends StringHelperBase {
}
