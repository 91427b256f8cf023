package app.core;

public final class ScrambleCodec extends StringHelperBase {
}
