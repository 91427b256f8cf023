package app.core;

public final class TagCipher extends StringHelperBase {
}
