/*
 * A mutable, serializable char box whose toString gives a one-character string, which is the zero
 * char until value is set.
 */
package app.core;

import java.io.Serializable;

public final class SerializableChar implements Serializable {
    public char value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
