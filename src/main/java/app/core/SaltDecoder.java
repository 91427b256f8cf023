package app.core;

public final class SaltDecoder extends StringHelperBase {
}
