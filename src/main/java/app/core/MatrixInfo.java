/*
 * Read-only accessors for version, width, mode, charset and margin.
 */
package app.core;

public interface MatrixInfo extends Base {
  ByteString getVersion();
  int getWidth();
  HashAlgorithm getMode();
  EllipticCurve2 getCharset();
  int getMargin();  
}
