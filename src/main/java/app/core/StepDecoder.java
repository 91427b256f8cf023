package app.core;

public final class StepDecoder extends StringHelperBase {
}
