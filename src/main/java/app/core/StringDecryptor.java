package app.core;

public final class StringDecryptor extends StringHelperBase {
}
