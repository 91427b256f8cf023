/*
 * Holds one mutable float that prints as its plain value.
 */
package app.core;

import java.io.Serializable;

public final class FloatWrapper implements Serializable {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
