/*
 * Read-only accessors for a count, an index, a timeout, and the signature encoding, hash algorithm
 * and curve settings.
 */
package app.core;

//配置源接口，提供各配置取值方法
public interface ConfigSource extends Base {

  int getCount();

  int getIndex();

  int getTimeout();

  SignatureEncoding getSource();

  HashAlgorithm getTarget();

  EllipticCurve2 getKeySpec();

}
