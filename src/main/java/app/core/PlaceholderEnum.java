package app.core;

/**
 * An enum of three constants; ImmutableSetSerializer registers itself for the class of an enum set built from them.
 */
public enum PlaceholderEnum {
    A, B, C
}
