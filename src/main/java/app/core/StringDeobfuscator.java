package app.core;

public final class StringDeobfuscator extends StringHelperBase {
}
