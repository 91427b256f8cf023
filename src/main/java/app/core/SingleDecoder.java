package app.core;

public final class SingleDecoder extends StringHelperBase {
}
