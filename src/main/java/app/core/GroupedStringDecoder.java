package app.core;

public final class GroupedStringDecoder extends StringHelperBase {
}
