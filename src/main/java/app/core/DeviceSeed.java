package app.core;

public final class DeviceSeed extends KeyProviderBase {
}
