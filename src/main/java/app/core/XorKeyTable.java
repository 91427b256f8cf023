package app.core;

public final class XorKeyTable extends StringHelperBase {
}
