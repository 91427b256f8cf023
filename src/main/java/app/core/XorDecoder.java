package app.core;

public final class XorDecoder extends StringHelperBase {
}
