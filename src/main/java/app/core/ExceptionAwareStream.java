/*
 * Wraps a DataSource so all reads go through one CapturingInputStream, opened in the constructor.
 * The file name and length still come from the wrapped source. getError and hasError report
 * whatever IOException that stream has captured.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class ExceptionAwareStream implements DataSource {
   public final DataSource source;
   public final CapturingInputStream reader;

   public ExceptionAwareStream(DataSource dataSource) throws IOException {
      this.source = dataSource;
      // Opened eagerly, so an IOException from openStream surfaces from the constructor.
      this.reader = new CapturingInputStream(dataSource.openStream());
   }

   @Override
   public String getFileName() {
      return this.source.getFileName();
   }

   @Override
   public long getLength() {
      return this.source.getLength();
   }

   @Override
   public InputStream openStream() throws IOException {
      // Hands out the same stream on every call, not a new one.
      return this.reader;
   }

   public IOException getError() {
      return CapturingInputStream.getException(this.reader);
   }

   public boolean hasError() {
      return CapturingInputStream.getException(this.reader) != null;
   }
}
