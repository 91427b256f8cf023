package app.core;

public final class PackedText extends StringHelperBase {
}
