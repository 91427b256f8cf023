package app.core;

public final class ConstantDecoder extends StringHelperBase {
}
