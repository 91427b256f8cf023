package app.core;

public final class CipherStringsC extends StringHelperBase {
}
