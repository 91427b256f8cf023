package app.core;

public final class ChaCha20Provider extends StringHelperBase {
}
