package app.core;

public final class MaskSeed extends KeyProviderBase {
}
