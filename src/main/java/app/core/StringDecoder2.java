package app.core;

public final class StringDecoder2 extends StringHelperBase {
}
