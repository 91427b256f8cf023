package app.core;

/**
 * Base of the serializable reflection keys (ClassKey); its static key members come from KeyProviderBase, as for
 * the other key sources.
 */
public abstract class KeyBase extends KeyProviderBase {
    public final int kind;

    public KeyBase(int kind) {
        this.kind = kind;
    }

    public abstract ReflectedElement getReflected();
}
