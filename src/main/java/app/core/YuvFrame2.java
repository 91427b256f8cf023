/*
 * Holds a one-byte-per-pixel image stored row by row, width bytes per row. New frames are made by
 * cropping with subsampling or by rotating in quarter turns. Only width times height bytes are
 * read, so for YUV input only the leading luminance plane is used. Each operation allocates a new
 * array, except that rotate returns this frame itself for angles other than 90, 180 and 270.
 */
package app.core;

import android.graphics.Rect;

public class YuvFrame2 {
   /**
    * The fields are public and mutable, and the frame keeps the array reference it was given.
    */
   public byte[] data;
   public int width;
   public int height;

   public YuvFrame2(byte[] data, int width, int height) {
      super();
      this.data = data;
      this.width = width;
      this.height = height;
   }

   public byte[] getData() {
      return this.data;
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }

   // Crops the frame to the rectangle, keeping every step-th pixel in both directions.
   public YuvFrame2 cropSubsample(Rect rect, int step) {
      // Integer division drops partial steps. For example, a 101-pixel-wide rectangle with step 2
      // gives 50 columns. The rectangle must lie inside the frame, or the copy or indexing below
      // throws.
      int outWidth = rect.width() / step;
      int outHeight = rect.height() / step;
      int top = rect.top;
      byte[] cropped = new byte[outWidth * outHeight];
      // With step 1 each output row is a contiguous run of source bytes, so one arraycopy per row
      // is enough.
      if(step == 1) {
         int offset = top * this.width + rect.left;

         for(int row = 0; row < outHeight; ++row) {
            System.arraycopy(this.data, offset, cropped, row * outWidth, outWidth);
            offset += this.width;
         }
      } else {
         int offset = top * this.width + rect.left;

         for(int row = 0; row < outHeight; ++row) {
            int target = row * outWidth;
            int source = offset;

            for(int column = 0; column < outWidth; ++column) {
               cropped[target] = this.data[source];
               source += step;
               ++target;
            }

            // Advancing by step full rows skips the source rows between samples.
            offset += this.width * step;
         }
      }

      return new YuvFrame2(cropped, outWidth, outHeight);
   }

   public YuvFrame2 rotate(int degrees) {
      Object rotated;
      // Any other value, including negatives and 360, returns this frame unchanged.
      switch(degrees) {
      case 90:
         rotated = new YuvFrame2(rotate90(this.data, this.width, this.height), this.height, this.width);
         break;
      case 180:
         rotated = new YuvFrame2(rotate180(this.data, this.width, this.height), this.width, this.height);
         break;
      case 270:
         rotated = new YuvFrame2(rotate270(this.data, this.width, this.height), this.height, this.width);
         break;
      default:
         rotated = this;
      }

      return (YuvFrame2)rotated;
   }

   public static byte[] rotate90(byte[] source, int width, int height) {
      // Output row x lists source column x from bottom to top. That is a clockwise quarter turn,
      // with width and height swapped.
      byte[] rotated = new byte[width * height];
      int target = 0;

      for(int x = 0; x < width; ++x) {
         for(int y = height - 1; y >= 0; --y) {
            rotated[target] = source[y * width + x];
            ++target;
         }
      }

      return rotated;
   }

   public static byte[] rotate180(byte[] source, int width, int height) {
      int size = width * height;
      byte[] rotated = new byte[size];
      // Reversing the whole array flips both axes, which is a half turn. For example, a 2x2 frame
      // a,b,c,d becomes d,c,b,a.
      int target = size - 1;

      for(int index = 0; index < size; ++index) {
         rotated[target] = source[index];
         --target;
      }

      return rotated;
   }

   public static byte[] rotate270(byte[] source, int width, int height) {
      int size = width * height;
      byte[] rotated = new byte[size];
      // Same traversal as rotate90 but filled from the end. This reverses the clockwise result
      // into a counter-clockwise quarter turn.
      int target = size - 1;

      for(int x = 0; x < width; ++x) {
         for(int y = height - 1; y >= 0; --y) {
            rotated[target] = source[y * width + x];
            --target;
         }
      }

      return rotated;
   }
}
