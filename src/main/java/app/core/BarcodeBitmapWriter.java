package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * This class is responsible for constructing bitmap barcode images
 */
public class BarcodeBitmapWriter {

	public static final int BLACK = 0xFF000000;
	public static final int WHITE = 0xFFFFFFFF;

	/**
	 * This passes the generated bitmap barcode (passed as a matrix), and encodes it;
	 * @param matrix
	 * The bitmap barcode matrix
	 * @return
	 * The Bitmap object
	 */
	public Bitmap matrixToBitmap(BitMatrix matrix) {
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];

		for ( int y = 0; y < height; y++ ) {
			int offset = y * width;
			for (int x = 0; x < width; ++x) {
				pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	/**
	 * Use this to directly generate a barcode.
	 * @param contents The contents string
	 * @param format The format to be used (some sort of enum value)
	 * @param width Width of bitmap
	 * @param height Height of bitmap
	 * @return The encoded matrix
	 * @throws CipherException If anything weird happens
	 */
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws CipherException {
		try {
			return new MultiFormatWriter().encode(contents, format, width, height);
		} catch (Exception e) {
			throw new CipherException(e);
		}
	}

	/**
	 * Passing in hints will allow fine grained control
	 * @param contents The contents string
	 * @param format The format to be used (some sort of enum value)
	 * @param width Width of bitmap
	 * @param height Height of bitmap
	 * @param hints Encoding hints
	 * @return The encoded matrix
	 * @throws CipherException If anything weird happens
	 */
	public BitMatrix encodeWithHints(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws CipherException {
		try {
			return new MultiFormatWriter().encode(contents, format, width, height, hints);
		} catch (Exception e) {
			throw new CipherException(e);
		}
	}

	/**
	 * This encodes and passes back a Bitmap object. This allows you to save it
	 * @param contents The contents string
	 * @param format The format to be used (some sort of enum value)
	 * @param width Width of bitmap
	 * @param height Height of bitmap
	 * @return Return A bitmap barcode as a Bitmap
	 * @throws CipherException If anything weird happens
	 */
	public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws CipherException {
		return this.matrixToBitmap(this.encode(contents, format, width, height));
	}

	/**
	 * This encodes and passes back a bitmap
	 * @param contents The contents string
	 * @param format The format to be used (some sort of enum value)
	 * @param width Width of bitmap
	 * @param height Height of bitmap
	 * @param hints Encoding hints
	 * @return Return A bitmap barcode as a Bitmap
	 * @throws CipherException If anything weird happens
	 */
	public Bitmap encodeBitmapWithHints(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws CipherException {
		return this.matrixToBitmap(this.encodeWithHints(contents, format, width, height, hints));
	}
}
