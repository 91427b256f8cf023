package app.core;

public final class SingleKeyDecoder extends StringHelperBase {
}
