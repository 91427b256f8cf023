/*
 * Contract for objects that report an integer version and a ByteString source.
 */
package app.core;

public interface Versioned extends Base {
int getVersion();

ByteString getSource();
}
