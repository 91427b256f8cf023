package app.core;

import com.google.zxing.common.BitMatrix;
import java.util.List;

/**
 * <p>Encapsulates the result of detecting a barcode in an image. This includes the raw
 * matrix of black/white pixels corresponding to the barcode, and possibly points of interest
 * in the image, like the location of finder patterns or corners of the barcode in the image.</p>
 */
public final class DetectorResult {

  public final BitMatrix bits;
  public final List<FloatPoint[]> points;

  public DetectorResult(BitMatrix bits, List<FloatPoint[]> points) {
    this.bits = bits;
    this.points = points;
  }

  public BitMatrix getBits() {
    return bits;
  }

  public List<FloatPoint[]> getPoints() {
    return points;
  }

}
