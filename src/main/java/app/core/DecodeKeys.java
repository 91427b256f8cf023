package app.core;

public final class DecodeKeys extends StringHelperBase {
}
