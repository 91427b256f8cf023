package app.core;

public final class ObscuredText extends StringHelperBase {
}
