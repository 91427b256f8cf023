package app.core;

public final class TextDescrambler extends StringHelperBase {
}
