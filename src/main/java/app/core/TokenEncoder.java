package app.core;

/** Gives the portal token that the core keeps in the default key-value book, for the Authorization header. */
public final class TokenEncoder {

    public static final TokenEncoder INSTANCE = new TokenEncoder();

    public static TokenEncoder getInstance() {
        return INSTANCE;
    }

    public Object encode(String key) {
        return EntryRegistry.getDefaultEntry().get(key);
    }
}
