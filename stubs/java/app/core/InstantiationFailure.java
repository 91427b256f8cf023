// Replacement for a missing name: the library copies call Objenesis' ObjenesisException
// (org.objenesis.ObjenesisException) InstantiationFailure. It is the real exception.
package app.core;

import org.objenesis.ObjenesisException;

public class InstantiationFailure extends ObjenesisException {

    public InstantiationFailure(Throwable cause) {
        super(cause);
    }
}
