package app.core;

public final class SecondaryDecoder extends StringHelperBase {
}
