/*
 * Shows the registration address on a RegisterDeviceFragment. If the address contains a marker,
 * the code image is hidden and a not-connected message for ethernet or Wi-Fi is shown. Otherwise
 * the address is encoded as a QR code, or as a Code 128 barcode when the fragment is in barcode
 * mode, and the image and message are set from the fragment's showingEthernet flag and whether the
 * static ipAddress contains the matching ethernet or Wi-Fi pattern. It reads and writes the
 * fragment's views directly, which Android allows only on the main thread.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import android.graphics.Bitmap;
import android.view.View;

import com.taldedor.kioskui.registerDevice.RegisterDeviceFragment;
import com.zebra.ams.ui.R;

public class QrCodeRunnable implements Runnable {

    public final RegisterDeviceFragment fragment;

    public final String address;

    public QrCodeRunnable(final RegisterDeviceFragment fragment, final String address) {
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public void run() {
        RegistryEntry entry = EntryRegistry.getDefaultEntry();
        Boolean defaultValue = false;
        entry.getBoolean(StringDecoderD.decodeKey("", (short) (KeyProviderF.getKey() ^ 0x3a17)), defaultValue).booleanValue();
        // Marker branch: no code is drawn. The image view is a static field of the fragment class,
        // while the message view belongs to the instance and is checked for null.
        if (address.contains(StringDecoderB.decodeWithOffset("", (short) (DecodeKeyProvider.getKey() ^ 0xffff9820), (short) (DecodeKeyProvider.getKey() ^ 0xffff8d3b)))) {
            if (fragment.tv_registerDevice_wifi != null) {
                fragment.tv_registerDevice_wifi.setVisibility(View.VISIBLE);
            }
            RegisterDeviceFragment.iv_registerDevice_qrCode.setVisibility(View.GONE);
            if (fragment.tv_registerDevice_wifi != null) {
                // The message text follows showingEthernet, not the address content.
                if (fragment.showingEthernet) {
                    fragment.tv_registerDevice_wifi.setText(fragment.getResources().getString(R.string.ethernet_not_connected));
                } else {
                    fragment.tv_registerDevice_wifi.setText(fragment.getResources().getString(R.string.wifi_not_connected));
                }
            }
        } else {
            Bitmap bmp;
            boolean show;
            try {
                BitMatrix matrix;
                // QR mode uses a 350x350 square. Barcode mode uses a 750x150 strip and also shows
                // the address as text in iv_url.
                if (!fragment.showingBarcode) {
                    matrix = new MultiFormatWriter().encode(address, BarcodeFormat.QR_CODE, 350, 350);
                } else {
                    final MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                    matrix = multiFormatWriter.encode(address, BarcodeFormat.CODE_128, 750, 150);
                    fragment.iv_url.setText(address);
                }
                final BarcodeBitmapWriter barcodeBitmapWriter = new BarcodeBitmapWriter();
                bmp = barcodeBitmapWriter.matrixToBitmap(matrix);
                // show holds showingEthernet at encoding time and is later used for the ethernet
                // message check.
                show = fragment.showingEthernet;
            } catch (Exception e) {
                // A failed encode returns before the image or message is changed, so whatever was
                // shown before stays.
                return;
            }
            String wifiPattern = CodecUtils.decodeString("", (short) (KeyProviderD.getKey() ^ 0xffffadee), (short) (KeyProviderD.getKey() ^ 0xfffffdbe));
            String ethernetPattern = StringDecoderB.decodeKeyed("", (short) (KeyProviderB.getKey() ^ 0xffffaa5b));
            try {
                // Ethernet mode without the ethernet pattern, or Wi-Fi mode without the Wi-Fi
                // pattern, shows the matching message; when the pattern is present, the message's
                // visibility is left as it was, not hidden.
                if (show && !RegisterDeviceFragment.ipAddress.contains(ethernetPattern)) {
                    fragment.tv_registerDevice_wifi.setVisibility(View.VISIBLE);
                    fragment.tv_registerDevice_wifi.setText(fragment.getResources().getString(R.string.ethernet_not_connected));
                } else if (!fragment.showingEthernet && !RegisterDeviceFragment.ipAddress.contains(wifiPattern)) {
                    fragment.tv_registerDevice_wifi.setVisibility(View.VISIBLE);
                    fragment.tv_registerDevice_wifi.setText(fragment.getResources().getString(R.string.wifi_not_connected));
                }
                if (bmp != null) {
                    RegisterDeviceFragment.iv_registerDevice_qrCode.setImageBitmap(bmp);
                    // The image is shown only when the address pattern matches the current mode;
                    // && binds tighter than ||, so each side pairs one mode with its own pattern.
                    if (fragment.showingEthernet && RegisterDeviceFragment.ipAddress.contains(ethernetPattern) ||
                            (!fragment.showingEthernet && RegisterDeviceFragment.ipAddress.contains(wifiPattern))) {
                        RegisterDeviceFragment.iv_registerDevice_qrCode.setVisibility(View.VISIBLE);
                        fragment.setBarCodeURLAndNote(fragment.showingBarcode);
                    } else {
                        // When the mode and pattern do not match, the image is hidden and
                        // setBarCodeURLAndNote receives false whatever the barcode flag is.
                        RegisterDeviceFragment.iv_registerDevice_qrCode.setVisibility(View.GONE);
                        fragment.setBarCodeURLAndNote(false);
                    }
                }
            } catch (Exception e) {
                // Display errors are ignored
            }
        }

    }
}
