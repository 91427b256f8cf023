package app.core;

public final class PairedKeyDecoder extends StringHelperBase {
}
