package app.core;

public final class CipherId extends StringHelperBase {
}
