package app.core;

public final class AppInfoLoader extends StringHelperBase {
}
