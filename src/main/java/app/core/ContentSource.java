/*
 * Content that has a name, a file name and a byte size, and can copy its bytes to a stream.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentSource {
  String getName();
  String getFileName();
  long getSize();
  void writeTo(OutputStream outputStream) throws IOException ;
}
