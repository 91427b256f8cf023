package app.core;

public final class Scrambler extends StringHelperBase {
}
