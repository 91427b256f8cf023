package app.core;

public final class ScrambledText extends StringHelperBase {
}
