package app.core;

public final class LabelCodec extends StringHelperBase {
}
