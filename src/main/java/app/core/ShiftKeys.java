package app.core;

public final class ShiftKeys extends KeyProviderBase {
}
