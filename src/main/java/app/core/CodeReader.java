package app.core;

import java.util.Map;

/**
 * Decodes an image into a result.
 */
public interface CodeReader {

  /**
   * Decodes the given image.
   *
   * @param image image to decode
   * @return the decoded result
   */
  RequestInfo decode(Kx image) throws NotFoundException, ChecksumException, ChecksumException2;

  /**
   * Decodes the given image, using the passed hints.
   *
   * @param image image to decode
   * @param hints hints passed as a {@link java.util.Map} from {@link DecodeHint}
   * to arbitrary data
   * @return the decoded result
   */
  RequestInfo decode(Kx image, Map<DecodeHint,?> hints)
      throws NotFoundException, ChecksumException, ChecksumException2;

  /**
   * Resets any internal state the implementation has, to prepare it
   * for reuse.
   */
  void reset();

}
