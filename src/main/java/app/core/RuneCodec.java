package app.core;

public final class RuneCodec extends StringHelperBase {
}
