package com.taldedor.kioskui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.details.DetailsFragment;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

import app.core.CheckInClickListener;
import app.core.DashboardUpdater;
import app.core.DashboardViewModel;
import app.core.HomeCheckOutListener;
import app.core.HomeClickListener;
import app.core.HomeDataLoader;
import app.core.HomeDismissListener2;
import app.core.HomeFragmentShowListener;
import app.core.HomeNavClickListener;
import app.core.HomeNavigationClickListener;
import app.core.PinDialog;
import app.core.ScanResultReceiver;
import app.core.ScreenSaverDismissListener;
import app.core.ScreenSaverShowListener;
import app.core.SerialInputClickListener;

/**
 * The dashboard: how many devices are on charge, in use and missing (in total, mobile computers and other
 * devices), and the check-in and check-out of the other (non-MC) devices, by scan or by typed serial.
 */
public class HomeFragment extends Fragment {
    public static final String TAG = "HomeFragment";

    public static TextView tv_home_inUse;
    public static TextView tv_home_missing;
    public static TextView tv_home_onCharge;
    public static TextView tv_home_onCharge_MC;
    public static TextView tv_home_onCharge_NMC;
    public static TextView tv_home_missing_MC;
    public static TextView tv_home_missing_NMC;
    public static TextView tv_home_inUSe_MC;
    public static TextView tv_home_inUSe_NMC;
    public static View returnRegister;
    public static View checkOut;

    public Dialog dialog;
    public boolean isDialogShowing;
    public String ButtonClick;
    public boolean useRmaDevice;
    public EditText et_deviceSerial;
    public String deviceSerial;
    public DashboardViewModel viewModel;
    public final ScanResultReceiver scanResultReceiver = new ScanResultReceiver(this);

    /** Shows the cabinet, site and company that the core has in the activity's header. */
    public static void setCabinetInfo() {
        if (MainActivity.activity instanceof MainActivity && ((MainActivity) MainActivity.activity).getKioskCoreInterface() != null) {
            ((MainActivity) MainActivity.activity).setCabinetInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tv_home_inUse = view.findViewById(R.id.tv_home_inUse);
        tv_home_missing = view.findViewById(R.id.tv_home_missing);
        tv_home_onCharge = view.findViewById(R.id.tv_home_onCharge);
        tv_home_onCharge_MC = view.findViewById(R.id.tv_home_onCharge_MC);
        tv_home_onCharge_NMC = view.findViewById(R.id.tv_home_onCharge_NMC);
        tv_home_missing_MC = view.findViewById(R.id.tv_home_missing_MC);
        tv_home_missing_NMC = view.findViewById(R.id.tv_home_missing_NMC);
        tv_home_inUSe_MC = view.findViewById(R.id.tv_home_inUSe_MC);
        tv_home_inUSe_NMC = view.findViewById(R.id.tv_home_inUSe_NMC);
        returnRegister = view.findViewById(R.id.btn_home_checkIn);
        checkOut = view.findViewById(R.id.btn_home_checkOut);
        returnRegister.setOnClickListener(new CheckInClickListener(this));
        checkOut.setOnClickListener(new HomeCheckOutListener(this));
        view.findViewById(R.id.ll_home_mc).setOnClickListener(new HomeNavClickListener(this));
        view.findViewById(R.id.ll_home_nmc).setOnClickListener(new HomeNavigationClickListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        viewModel.getDashboard().observe(getViewLifecycleOwner(), dashboard -> {
            if (dashboard != null) {
                requireActivity().runOnUiThread(new DashboardUpdater(dashboard));
            }
        });
        viewModel.getAllowNmc().observe(getViewLifecycleOwner(), allowNmc -> {
            int visibility = Boolean.parseBoolean(allowNmc) ? View.VISIBLE : View.GONE;
            view.findViewById(R.id.ll_home_nmc).setVisibility(visibility);
            returnRegister.setVisibility(visibility);
            checkOut.setVisibility(visibility);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.activity_intent_filter_action_nmc));
        filter.addAction(getString(R.string.activity_action_from_service_nmc));
        requireContext().registerReceiver(scanResultReceiver, filter, Context.RECEIVER_EXPORTED);
        new Thread(() -> {
            try {
                new HomeDataLoader(this).run();
            } catch (Exception e) {
                // the start counter can't be read: load as on a first start
                Log.e(TAG, "HomeDataLoader: " + e.getLocalizedMessage());
                getDataFromServer();
            }
        }).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().unregisterReceiver(scanResultReceiver);
        dismissDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tv_home_inUse = tv_home_missing = tv_home_onCharge = null;
        tv_home_onCharge_MC = tv_home_onCharge_NMC = tv_home_missing_MC = null;
        tv_home_missing_NMC = tv_home_inUSe_MC = tv_home_inUSe_NMC = null;
        returnRegister = checkOut = null;
    }

    /** Asks the core for the dashboard counts; they arrive through the view model. */
    public void getDataFromServer() {
        KioskCoreInterface kioskCoreInterface = getKioskCoreInterface();
        if (kioskCoreInterface != null) {
            kioskCoreInterface.getDashboardInfo();
        }
    }

    public KioskCoreInterface getKioskCoreInterface() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof MainActivity)) {
            return null;
        }
        KioskUiService.isKioskCoreRunning(activity);
        return ((MainActivity) activity).getKioskCoreInterface();
    }

    public void screenSaver(boolean status) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).screenSaver(status);
        }
    }

    public void showScanHere(boolean setScan) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showScanHere(setScan);
        }
    }

    /** 1: the mobile computers' details, 2: the other devices' details. */
    public void moveToFragment(int fragment) {
        MainActivity mainActivity = (MainActivity) requireActivity();
        if (fragment == 1) {
            mainActivity.changeColorsForDetailsFragment();
        } else if (fragment == 2) {
            mainActivity.findViewById(R.id.ll_non_mc_details).performClick();
        }
    }

    /** Pulls the scanner's trigger: the scan arrives as a broadcast (ScanResultReceiver). */
    public void startScanning() {
        Intent intent = new Intent(getString(R.string.scanner_soft_scan_action));
        requireContext().sendBroadcast(intent);
    }

    /** The serial dialog of a check-in or check-out: the scan fills it in, or the serial is typed. */
    public void showDialogue(FragmentActivity activity, String title) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_device_serial);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_deviceSerial_title)).setText(title);
        et_deviceSerial = dialog.findViewById(R.id.et_deviceSerial);
        dialog.findViewById(R.id.btn_deviceSerial_submit).setOnClickListener(new SerialInputClickListener(this));
        dialog.findViewById(R.id.btn_deviceSerial_close).setOnClickListener(new HomeClickListener(this));
        dialog.setOnShowListener(new HomeFragmentShowListener(this));
        dialog.setOnDismissListener(new HomeDismissListener2(this));
        dialog.show();
        isDialogShowing = true;
    }

    public void dismissDialog() {
        dismissDialogue(dialog);
    }

    public void dismissDialogue(Dialog shown) {
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        isDialogShowing = false;
    }

    public void closeInputKeyboard() {
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && et_deviceSerial != null) {
            manager.hideSoftInputFromWindow(et_deviceSerial.getWindowToken(), 0);
        }
    }

    /** A check-out is confirmed with the PIN. */
    public void showPinDialogue() {
        PinDialog pinDialog = new PinDialog(requireContext(), true, (MainActivity) requireActivity());
        pinDialog.setActivity(requireActivity());
        pinDialog.setPinListener(pin -> checkOutNMC());
        pinDialog.setOnShowListener(new ScreenSaverShowListener(this));
        pinDialog.setOnDismissListener(new ScreenSaverDismissListener(this));
        pinDialog.show();
    }

    /** The scanned serial goes into the open serial dialog and is submitted. */
    public void displayScanResult(Intent intent, String howDataReceived) {
        String data = intent.getStringExtra(getString(R.string.datawedge_intent_key_data));
        Log.e(TAG, howDataReceived + data);
        if (isDialogShowing && et_deviceSerial != null && data != null) {
            et_deviceSerial.setText(data.trim());
            new SerialInputClickListener(this).onClick(et_deviceSerial);
        }
    }

    /** The device is back in the cabinet: on charge, or set aside for repair (RMA). */
    public void checkInNMCDevice() {
        int status = useRmaDevice ? DetailsFragment.STATUS_RMA : DetailsFragment.STATUS_ON_CHARGE;
        changeDeviceStatus(status);
    }

    /** The device leaves the cabinet: in use. */
    public void checkOutNMC() {
        changeDeviceStatus(DetailsFragment.STATUS_IN_USE);
    }

    public void changeDeviceStatus(int status) {
        KioskCoreInterface kioskCoreInterface = getKioskCoreInterface();
        if (kioskCoreInterface == null) {
            Toast.makeText(requireContext(), getString(R.string.unable_to_communicate_with_server), Toast.LENGTH_SHORT).show();
            return;
        }
        Response response = kioskCoreInterface.ChckInNmc(deviceSerial, String.valueOf(status));
        if (response != null && !response.isSuccess() && response.getMessage() != null) {
            Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        useRmaDevice = false;
    }
}
