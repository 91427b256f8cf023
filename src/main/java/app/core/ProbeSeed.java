package app.core;

public final class ProbeSeed extends KeyProviderBase {
}
