package app.core;

public final class CodedText extends StringHelperBase {
}
