/*
 * Mutable, serializable box for one int whose string form is just the stored number.
 */
package app.core;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(value);
    }
}
