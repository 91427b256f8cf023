package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implementation of {@link DataSource} backed by a {@link InputStream}.
 */
public class StreamBackedSource implements DataSource {

  public final String name;
  public final long size;
  public final InputStream stream;

  /**
   * Same as the three-argument constructor; {@code options} is ignored.
   */
  public StreamBackedSource(String name, long size, InputStream stream, SourceOptions options) {
    this(name, size, stream);
  }

  /**
   * Construct a DataSource with the given name and size backed by a stream.
   *
   * @param name name for this DataSource
   * @param size size in bytes of content
   * @param stream source for data
   */
  public StreamBackedSource(String name, long size, InputStream stream) {
    this.name = name;
    this.size = size;
    this.stream = stream;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long getSize() {
    return size;
  }

  @Override
  public InputStream getContent() throws IOException {
    return stream;
  }
}
