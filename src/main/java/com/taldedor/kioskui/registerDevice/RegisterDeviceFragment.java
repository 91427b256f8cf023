package com.taldedor.kioskui.registerDevice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.taldedor.common.QrCode;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

import app.core.DashboardViewModel;
import app.core.QrCodeRunnable;
import app.core.RegisterDeviceTask;

/**
 * Registering a device: the kiosk's own address (the core's device server) as a QR code, or as a barcode with
 * the address written under it, and a note when the kiosk's network is not connected. A mobile computer
 * registers by scanning that code; another (non-MC) device is registered by scanning its serial here: the core
 * answers through the view model (MainActivity shows the result).
 */
public class RegisterDeviceFragment extends Fragment {
    public static final String TAG = "RegisterDeviceFragment";

    public static ImageView iv_registerDevice_qrCode;
    public static String ipAddress = "";

    public TextView tv_registerDevice_wifi;
    public TextView iv_url;
    public boolean showingEthernet;
    public boolean showingBarcode;
    public DashboardViewModel viewModel;
    public final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getString(R.string.activity_intent_filter_action_nmc).equals(intent.getAction())) {
                registerNMCDevice(intent.getStringExtra(getString(R.string.datawedge_intent_key_data)));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_device, container, false);
        iv_registerDevice_qrCode = view.findViewById(R.id.iv_registerDevice_qrCode);
        tv_registerDevice_wifi = view.findViewById(R.id.tv_registerDevice_wifi);
        iv_url = view.findViewById(R.id.iv_url);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainActivity mainActivity = (MainActivity) requireActivity();
        showingEthernet = Boolean.TRUE.equals(mainActivity.isEthernetConnected())
                && !Boolean.TRUE.equals(mainActivity.isWifiConnected());
        viewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        viewModel.getQrCode().observe(getViewLifecycleOwner(), url -> {
            if (url != null) {
                showAddress(url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requireContext().registerReceiver(scanReceiver, new IntentFilter(getString(R.string.activity_intent_filter_action_nmc)),
                Context.RECEIVER_EXPORTED);
        new RegisterDeviceTask(this).execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().unregisterReceiver(scanReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        iv_registerDevice_qrCode = null;
    }

    /** Asks the core for the kiosk's address and shows it. */
    public void getDataFromServer() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof MainActivity)) {
            return;
        }
        KioskUiService.isKioskCoreRunning(activity);
        KioskCoreInterface kioskCoreInterface = ((MainActivity) activity).getKioskCoreInterface();
        if (kioskCoreInterface == null) {
            return;
        }
        Response response = kioskCoreInterface.getQrCode();
        if (response == null || !response.isSuccess() || response.getBundle() == null) {
            Log.e(TAG, "no address: " + (response == null ? null : response.getMessage()));
            return;
        }
        Parcelable qrCode = response.getBundle().getParcelable(CoreUtils.qrCodeKey);
        if (qrCode instanceof QrCode && ((QrCode) qrCode).getUrl() != null) {
            activity.runOnUiThread(() -> showAddress(((QrCode) qrCode).getUrl()));
        }
    }

    public void showAddress(String url) {
        if (iv_registerDevice_qrCode == null) {
            return;
        }
        String host = Uri.parse(url).getHost();
        ipAddress = host == null ? "" : host;
        new QrCodeRunnable(this, url).run();
    }

    /** Registers the scanned non-MC device with the cabinet (named after its serial). */
    public void registerNMCDevice(String serial) {
        if (serial == null || serial.trim().isEmpty() || !(getActivity() instanceof MainActivity)) {
            return;
        }
        KioskUiService.isKioskCoreRunning(getActivity());
        KioskCoreInterface kioskCoreInterface = ((MainActivity) getActivity()).getKioskCoreInterface();
        if (kioskCoreInterface == null) {
            return;
        }
        Response response = kioskCoreInterface.registerNMCDevice(serial.trim(), null, serial.trim());
        if (response != null && !response.isSuccess() && response.getMessage() != null) {
            Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Under a barcode the address is written out; under a QR code it isn't. */
    public void setBarCodeURLAndNote(boolean barcode) {
        iv_url.setVisibility(barcode ? View.VISIBLE : View.GONE);
    }
}
