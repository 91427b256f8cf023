package app.core;

public final class CipherTable extends StringHelperBase {
}
