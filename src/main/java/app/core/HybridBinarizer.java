package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
public final class HybridBinarizer extends GlobalHistogramBinarizer {

   public static final int MINIMUM_DIMENSION = 40;
   public static final int BLOCK_SIZE_MASK = 7;
   public static final int MIN_DYNAMIC_RANGE = 24;
   public static final int BLOCK_SIZE_POWER = 3;
   public static final int BLOCK_SIZE = 8;

   public BitMatrix matrix;

   public HybridBinarizer(ByteGrid source) {
      super(source);
   }

   // Calculates the final BitMatrix once for all requests.
   @Override
   public BitMatrix decode() throws NotFoundException {
      if (matrix != null) {
         return matrix;
      }
      ByteGrid source = getFrame();
      int width = source.getWidth();
      int height = source.getHeight();
      if (width >= MINIMUM_DIMENSION && height >= MINIMUM_DIMENSION) {
         byte[] luminances = source.toBytes();
         int subWidth = width >> BLOCK_SIZE_POWER;
         if ((width & BLOCK_SIZE_MASK) != 0) {
            subWidth++;
         }
         int subHeight = height >> BLOCK_SIZE_POWER;
         if ((height & BLOCK_SIZE_MASK) != 0) {
            subHeight++;
         }
         int[][] blackPoints = calculateBlackPoints(luminances, subWidth, subHeight, width, height);

         BitMatrix newMatrix = new BitMatrix(width, height);
         thresholdBlocks(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
         matrix = newMatrix;
      } else {
         // If the image is too small, fall back to the superclass implementation.
         matrix = super.decode();
      }
      return matrix;
   }

   @Override
   public Binarizer withFrame(ByteGrid modifiedFrame) {
      return new HybridBinarizer(modifiedFrame);
   }

   /**
    * For each BLOCK_SIZE x BLOCK_SIZE block of the image, calculate the average black point using a 5x5 grid
    * of the blocks around it. Also handles the corner cases (fringes) when the image is not a multiple of
    * the block size.
    */
   public static void thresholdBlocks(byte[] luminances, int subWidth, int subHeight, int width, int height,
                                      int[][] blackPoints, BitMatrix matrix) {
      for (int y = 0; y < subHeight; y++) {
         int yoffset = y << BLOCK_SIZE_POWER;
         int maxYOffset = height - BLOCK_SIZE;
         if (yoffset > maxYOffset) {
            yoffset = maxYOffset;
         }
         int top = clampIndex(y, subHeight - 3);
         for (int x = 0; x < subWidth; x++) {
            int xoffset = x << BLOCK_SIZE_POWER;
            int maxXOffset = width - BLOCK_SIZE;
            if (xoffset > maxXOffset) {
               xoffset = maxXOffset;
            }
            int left = clampIndex(x, subWidth - 3);
            int sum = 0;
            for (int z = -2; z <= 2; z++) {
               int[] blackRow = blackPoints[top + z];
               sum += blackRow[left - 2] +
                     blackRow[left - 1] +
                     blackRow[left] +
                     blackRow[left + 1] +
                     blackRow[left + 2];
            }
            int average = sum / 25;
            fillBlock(luminances, xoffset, yoffset, average, width, matrix);
         }
      }
   }

   public static int clampIndex(int value, int max) {
      return value < 2 ? 2 : Math.min(value, max);
   }

   public static void fillBlock(byte[] luminances, int xoffset, int yoffset, int threshold, int stride,
                                BitMatrix matrix) {
      for (int y = 0, offset = yoffset * stride + xoffset; y < BLOCK_SIZE; y++, offset += stride) {
         for (int x = 0; x < BLOCK_SIZE; x++) {
            // Comparison needs to be <= so that black == 0 pixels are black even if the threshold is 0.
            if ((luminances[offset + x] & 0xff) <= threshold) {
               matrix.set(xoffset + x, yoffset + y);
            }
         }
      }
   }

   /**
    * Calculates a single black point for each block of pixels and saves it away.
    */
   public static int[][] calculateBlackPoints(byte[] luminances, int subWidth, int subHeight,
                                              int width, int height) {
      int maxYOffset = height - BLOCK_SIZE;
      int maxXOffset = width - BLOCK_SIZE;
      int[][] blackPoints = new int[subHeight][subWidth];
      for (int y = 0; y < subHeight; y++) {
         int yoffset = y << BLOCK_SIZE_POWER;
         if (yoffset > maxYOffset) {
            yoffset = maxYOffset;
         }
         for (int x = 0; x < subWidth; x++) {
            int xoffset = x << BLOCK_SIZE_POWER;
            if (xoffset > maxXOffset) {
               xoffset = maxXOffset;
            }
            int sum = 0;
            int min = 255;
            int max = 0;
            for (int yy = 0, offset = yoffset * width + xoffset; yy < BLOCK_SIZE; yy++, offset += width) {
               for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                  int pixel = luminances[offset + xx] & 0xff;
                  sum += pixel;
                  // still looking for good contrast
                  if (pixel < min) {
                     min = pixel;
                  }
                  if (pixel > max) {
                     max = pixel;
                  }
               }
               // short-circuit min/max tests once dynamic range is met
               if (max - min > MIN_DYNAMIC_RANGE) {
                  // finish the rest of the rows quickly
                  for (yy++, offset += width; yy < BLOCK_SIZE; yy++, offset += width) {
                     for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                        sum += luminances[offset + xx] & 0xff;
                     }
                  }
               }
            }

            // The default estimate is the average of the values in the block.
            int average = sum >> 6;
            // If the contrast is inadequate, use half the minimum.
            if (max - min <= MIN_DYNAMIC_RANGE) {
               average = min / 2;
               if (y > 0 && x > 0) {
                  // Correct the "white background" assumption for blocks that have neighbors by comparing
                  // the pixels in this block to the previously calculated black points.
                  int averageNeighborBlackPoint = (blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1] +
                                                     blackPoints[y - 1][x - 1]) / 4;
                  if (min < averageNeighborBlackPoint) {
                     average = averageNeighborBlackPoint;
                  }
               }
            }
            blackPoints[y][x] = average;
         }
      }
      return blackPoints;
   }
}
