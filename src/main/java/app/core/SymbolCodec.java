package app.core;

public final class SymbolCodec extends StringHelperBase {
}
