package app.core;

public final class MaskedText extends StringHelperBase {
}
