package app.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The code path QrCodeRunnable draws with (MultiFormatWriter.encode, then BarcodeBitmapWriter.matrixToBitmap)
 * gives bitmaps whose modules the served ZXing readers decode back to the text given, a QR code and a Code 128.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodePathTest {

    private static final String ADDRESS = "http://127.0.0.1:8080/register?cabinet=42";

    private static int[] pixelsOf(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static Bitmap draw(String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
        return new BarcodeBitmapWriter().matrixToBitmap(matrix);
    }

    @Test
    public void qrBitmapDecodesToTheTextGiven() throws Exception {
        Bitmap bitmap = draw(ADDRESS, BarcodeFormat.QR_CODE, 350, 350);
        assertEquals(350, bitmap.getWidth());
        assertEquals(350, bitmap.getHeight());

        RGBLuminanceSource source = new RGBLuminanceSource(350, 350, pixelsOf(bitmap));
        Result result = new QRCodeReader().decode(
                new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)));
        assertEquals(ADDRESS, result.getText());
        assertEquals(BarcodeFormat.QR_CODE, result.getBarcodeFormat());
    }

    @Test
    public void code128BitmapDecodesToTheTextGiven() throws Exception {
        Bitmap bitmap = draw(ADDRESS, BarcodeFormat.CODE_128, 750, 150);
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixelsOf(bitmap));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result = new MultiFormatReader().decode(
                new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)), hints);
        assertEquals(ADDRESS, result.getText());
        assertEquals(BarcodeFormat.CODE_128, result.getBarcodeFormat());
    }

}
