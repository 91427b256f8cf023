package app.core;

public final class UrlPartDecoder extends StringHelperBase {
}
