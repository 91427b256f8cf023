package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The code path QrCodeRunnable draws with (MultiFormatWriter.encode, then BarcodeBitmapWriter.matrixToBitmap)
 * gives bitmaps whose modules the served ZXing readers decode back to the text given, and the app.core ZXing
 * copies and their stand-ins do the library's work: the HybridBinarizer copy (a library Binarizer through
 * app.core.Binarizer) binarizes such a bitmap for the library's QR reader, the QrDetector copy samples the symbol
 * the library's decoder reads, the ReedSolomonEncoder over the
 * GaloisField copy gives the library's codewords, and the parser helpers split fields as the library does.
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

    @Test
    public void hybridBinarizerCopyFeedsTheLibraryReader() throws Exception {
        String text = "cabinet 7, bay 3";
        Bitmap bitmap = draw(text, BarcodeFormat.QR_CODE, 200, 200);
        GrayscaleSource grid = new GrayscaleSource(bitmap.getWidth(), bitmap.getHeight(), pixelsOf(bitmap));
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(grid)));
        assertEquals(text, result.getText());
    }

    @Test
    public void qrDetectorCopyFindsTheSymbol() throws Exception {
        String text = "https://portal.example/cabinets/17";
        BitMatrix image = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        KeyAndParameters detected = new QrDetector(image).decode(null);
        assertTrue(detected.getParameters().length >= 3);
        assertEquals(text, new com.google.zxing.qrcode.decoder.Decoder().decode(detected.getKey()).getText());
    }

    @Test
    public void reedSolomonCopyGivesTheLibraryCodewords() {
        int[] data = {142, 164, 186, 0, 0, 0, 0, 0, 0, 0, 0};
        int[] expected = data.clone();
        new com.google.zxing.common.reedsolomon.ReedSolomonEncoder(GenericGF.DATA_MATRIX_FIELD_256).encode(expected, 8);
        int[] actual = data.clone();
        new ReedSolomonEncoder(GaloisField.FIELD_256).encode(actual, 8);
        assertArrayEquals(expected, actual);
    }

    @Test
    public void parserHelpersSplitPrefixedFields() {
        String raw = "MATMSG:TO:a@b.c;SUB:Hello\\;there;BODY: text ;;";
        assertArrayEquals(new String[] {"a@b.c"}, PrefixedFieldParser.matchFields("TO:", raw));
        assertEquals("Hello;there", PrefixedFieldParser.matchField("SUB:", raw, false));
        assertEquals("text", UriHandler.extractField("BODY:", raw, ';', true));
        assertNull(UriHandler.extractField("CC:", raw, ';', true));
    }

    @Test
    public void requestInfoKeepsTheCopiesPoints() {
        RequestInfo info = new RequestInfo("0012345678905", null,
                new FloatPoint[] {new FloatPoint(1.5f, 2f), new FloatPoint(9f, 2f)}, BarcodeFormat.UPC_A);
        assertEquals("0012345678905", info.getText());
        assertEquals(BarcodeFormat.UPC_A, info.getFormat());
        assertEquals(2, info.getResultPoints().length);
        assertEquals(9f, info.getResultPoints()[1].getX(), 0f);
        assertEquals(2, info.toResult().getResultPoints().length);
    }
}
