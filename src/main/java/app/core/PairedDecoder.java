package app.core;

public final class PairedDecoder extends StringHelperBase {
}
