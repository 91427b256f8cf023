package app.core;

public final class DualKeyDecoder extends StringHelperBase {
}
