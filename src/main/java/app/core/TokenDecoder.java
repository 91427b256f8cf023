package app.core;

public final class TokenDecoder extends StringHelperBase {
}
