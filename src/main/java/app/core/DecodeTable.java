package app.core;

public final class DecodeTable extends StringHelperBase {
}
