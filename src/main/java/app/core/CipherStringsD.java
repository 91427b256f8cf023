package app.core;

public final class CipherStringsD extends StringHelperBase {
}
