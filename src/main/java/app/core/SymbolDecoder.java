package app.core;

public final class SymbolDecoder extends StringHelperBase {
}
