package app.core;

public final class StringDescrambler extends StringHelperBase {
}
