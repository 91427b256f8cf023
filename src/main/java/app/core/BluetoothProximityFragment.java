package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.taldedor.kioskui.Server.KioskUiService;
import com.zebra.ams.ui.R;

/**
 * Bluetooth proximity: the cabinet's code as a QR code. It loads the code when shown and again each time the
 * core reports a change of the proximity (KioskUiService's broadcast, KeysetBroadcastReceiver).
 */
public class BluetoothProximityFragment extends Fragment {
    public static ImageView qrCodeView;

    public final KeysetBroadcastReceiver proximityReceiver = new KeysetBroadcastReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ble_proximity, container, false);
        qrCodeView = view.findViewById(R.id.iv_bleProximity_qrCode);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        requireContext().registerReceiver(proximityReceiver, new IntentFilter(KioskUiService.ACTION_BLUETOOTH_PROXIMITY),
                Context.RECEIVER_NOT_EXPORTED);
        new QrCodeLoadTask(this, null).execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().unregisterReceiver(proximityReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        qrCodeView = null;
    }
}
