package app.core;

public final class FormFeedKey extends KeyProviderBase {
}
