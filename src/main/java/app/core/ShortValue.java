/*
 * A mutable, serializable holder for one short, printed as its decimal value.
 */
package app.core;

import java.io.Serializable;

public final class ShortValue implements Serializable {
    public short value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
