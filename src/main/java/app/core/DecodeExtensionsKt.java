package app.core;

public final class DecodeExtensionsKt extends StringHelperBase {
}
