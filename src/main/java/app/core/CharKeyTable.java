package app.core;

public final class CharKeyTable extends StringHelperBase {
}
