package app.core;

public final class CipherStringsF extends StringHelperBase {
}
