/*
 * Pairs key parameters with key material; getKey returns the stored material, and neither field is
 * checked for null.
 */
package app.core;

public class KeyHolder implements KeyAccessor {
    public final KeyParameters parameters;
    public final KeyMaterial key;

    public KeyHolder(KeyParameters parameters, KeyMaterial key) {
        this.parameters = parameters;
        this.key = key;
    }

    @Override
    public KeyMaterial getKey() {
        return key;
    }
}
