package app.core;

public final class SuperFactory extends StringHelperBase {
}
