/*
 * Encodes pubkeyString as a 350 by 350 QR code with ZXing's MultiFormatWriter, turns it into a
 * Bitmap with BarcodeBitmapWriter and shows it in the fragment's static qrCodeView. Before
 * encoding, it reads a boolean from the default StorageEntry with a default of false, and then
 * throws the result away. If encoding fails with a WriterException, the exception is swallowed and
 * the view is left as it was.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import android.graphics.Bitmap;
import android.view.View;

public class QrBitmapTask implements Runnable {
    public final String pubkeyString;
    public final BluetoothProximityFragment bluetoothProximityFragment;

    public QrBitmapTask(BluetoothProximityFragment bluetoothProximityFragment, String pubkeyString) {
        this.bluetoothProximityFragment = bluetoothProximityFragment;
        this.pubkeyString = pubkeyString;
    }

    @Override
    public void run() {
        StorageEntry defaultDTO = EntryRegistry.getDefaultEntry();
        Boolean defaultValue = false;
        short key = (short) (KeyProviderH.nextKey() ^ 0x125e);
        short stride = (short) (KeyProviderH.nextKey() ^ 0x199e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[length] = codec.toChar(codec.toValue(c) - (key + length) - stride);
            length++;
        }
        String eventName = new String(codes, 0, length);
        // Only the call happens here; its Boolean result is unboxed and not used.
        defaultDTO.fetch(eventName, defaultValue).booleanValue();
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(pubkeyString,
                    BarcodeFormat.QR_CODE, 350, 350);
            Bitmap qrBit = new BarcodeBitmapWriter().matrixToBitmap(matrix);
            // The view is made visible only when a bitmap was produced. run touches the view
            // directly, so it must run on the UI thread.
            if (qrBit != null) {
                BluetoothProximityFragment.qrCodeView.setVisibility(View.VISIBLE);
                BluetoothProximityFragment.qrCodeView.setImageBitmap(qrBit);
            }
        } catch (WriterException e) {
        }

    }
}
