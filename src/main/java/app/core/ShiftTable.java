package app.core;

public final class ShiftTable extends StringHelperBase {
}
