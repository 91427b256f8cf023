package app.core;

public final class StringRevealer extends StringHelperBase {
}
