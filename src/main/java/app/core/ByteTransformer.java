package app.core;

public final class ByteTransformer extends StringHelperBase {
}
