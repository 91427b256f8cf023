package app.core;

public final class LabelDecoder extends StringHelperBase {
}
