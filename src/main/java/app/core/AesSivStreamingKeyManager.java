package app.core;

/**
 * Key manager backed by a {@link StreamingKeyTypeManager}.
 */
public class AesSivStreamingKeyManager extends WrappingKeyManager {
    public AesSivStreamingKeyManager() {
        super(new StreamingKeyTypeManager());
    }

    public AesSivStreamingKeyManager(boolean newKeyAllowed) {
        super(new StreamingKeyTypeManager(), newKeyAllowed);
    }
}
