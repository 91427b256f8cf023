package app.core;

public final class ShortKeyHelper extends StringHelperBase {
}
