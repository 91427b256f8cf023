package app.core;

public final class SealedText extends StringHelperBase {
}
