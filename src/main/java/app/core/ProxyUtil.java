package app.core;

public final class ProxyUtil extends StringHelperBase {
}
