package app.core;

public final class StringCipherD extends StringHelperBase {
}
