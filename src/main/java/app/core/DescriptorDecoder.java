package app.core;

public final class DescriptorDecoder extends StringHelperBase {
}
