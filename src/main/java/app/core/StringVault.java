package app.core;

public final class StringVault extends StringHelperBase {
}
