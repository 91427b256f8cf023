package app.core;

public final class HiddenText extends StringHelperBase {
}
