package app.core;

import android.os.AsyncTask;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.taldedor.common.QrCode;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;

/** Loads the cabinet's code from the core and has QrBitmapTask draw it on the UI thread. */
public class QrCodeLoadTask extends AsyncTask<Void, Void, Void> {
    public static final String TAG = "QrCodeLoadTask";

    public final BluetoothProximityFragment fragment;

    public QrCodeLoadTask(BluetoothProximityFragment fragment, SyntheticAccessor accessor) {
        this.fragment = fragment;
    }

    @Override
    public Void doInBackground(Void... params) {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof MainActivity)) {
            return null;
        }
        KioskUiService.isKioskCoreRunning(activity);
        KioskCoreInterface kioskCoreInterface = ((MainActivity) activity).getKioskCoreInterface();
        if (kioskCoreInterface == null) {
            return null;
        }
        Response response = kioskCoreInterface.getQrCode();
        if (response == null || !response.isSuccess() || response.getBundle() == null) {
            Log.e(TAG, "no code: " + (response == null ? null : response.getMessage()));
            return null;
        }
        Parcelable qrCode = response.getBundle().getParcelable(CoreUtils.qrCodeKey);
        if (qrCode instanceof QrCode && ((QrCode) qrCode).getUrl() != null) {
            activity.runOnUiThread(new QrBitmapTask(fragment, ((QrCode) qrCode).getUrl()));
        }
        return null;
    }
}
