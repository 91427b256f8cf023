package app.core;

public final class RollbackException extends StringHelperBase {
}
