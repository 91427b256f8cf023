package app.core;

public final class MaskedStringDecoder extends StringHelperBase {
}
