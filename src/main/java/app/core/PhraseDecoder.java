package app.core;

public final class PhraseDecoder extends StringHelperBase {
}
