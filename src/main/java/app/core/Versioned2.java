/*
 * Contract for a type that exposes a ByteString descriptor and an integer version.
 */
package app.core;

public interface Versioned2 extends Base {

    ByteString getDescriptor();

    int getVersion();
}
