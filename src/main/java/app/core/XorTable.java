package app.core;

public final class XorTable extends StringHelperBase {
}
