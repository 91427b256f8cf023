package app.core;

public final class CipherManager extends StringHelperBase {
}
