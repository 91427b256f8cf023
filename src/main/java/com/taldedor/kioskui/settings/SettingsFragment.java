package com.taldedor.kioskui.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.settings.setupCabinet.login.LoginFragment;
import com.zebra.ams.ui.R;

import app.core.EntryRegistry;
import app.core.LogsCheckedListener;
import app.core.OnSiteAdminPinListener;
import app.core.PayloadStore;
import app.core.PinPrefs;
import app.core.SiteAdminPinDialog;

/**
 * The Settings tab: the logs switch, and the way to the cabinet setup (the company admin's login). Once a cabinet
 * is set up and its site admin PIN is known, the PIN is asked first.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener, OnSiteAdminPinListener {
    public static final String TAG = "SettingsFragment";

    public CompoundButton cb_settings_logs;
    public Button btn_settings_setupCabinet;
    public SiteAdminPinDialog siteAdminPinDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        cb_settings_logs = view.findViewById(R.id.cb_settings_logs);
        btn_settings_setupCabinet = view.findViewById(R.id.btn_settings_setupCabinet);
        Boolean logs = EntryRegistry.getDefaultEntry().getBoolean(CoreUtils.logs, false);
        cb_settings_logs.setChecked(logs != null && logs);
        cb_settings_logs.setOnCheckedChangeListener(new LogsCheckedListener(this));
        btn_settings_setupCabinet.setOnClickListener(this);
        return view;
    }

    /** Turns the core's logs on or off (LogsCheckedListener has kept the choice). */
    public void setLogs(boolean active) {
        MainActivity mainActivity = (MainActivity) requireActivity();
        KioskUiService.isKioskCoreRunning(mainActivity);
        KioskCoreInterface kioskCoreInterface = mainActivity.getKioskCoreInterface();
        if (kioskCoreInterface != null) {
            Response response = kioskCoreInterface.setLogs(active);
            if (response != null && !response.isSuccess()) {
                Log.e(TAG, "setLogs: " + response.getMessage());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == btn_settings_setupCabinet) {
            String siteAdminPin = storedSiteAdminPin();
            MainActivity mainActivity = (MainActivity) requireActivity();
            if (mainActivity.getCabinetName().length() > 0 && siteAdminPin.length() > 0) {
                siteAdminPinDialog = new SiteAdminPinDialog(mainActivity, true, mainActivity);
                siteAdminPinDialog.setListener(this);
                siteAdminPinDialog.show();
            } else {
                openLogin();
            }
        }
    }

    @Override
    public void onSiteAdminPin(String pin) {
        if (siteAdminPinDialog != null) {
            siteAdminPinDialog.dismiss();
        }
        if (pin != null && pin.equals(storedSiteAdminPin())) {
            openLogin();
        } else {
            MainActivity.showNotAllowedToastFor((MainActivity) requireActivity());
        }
    }

    /** The site admin PIN kept when a cabinet was synced, "" when there is none. */
    public String storedSiteAdminPin() {
        try {
            String pin = PinPrefs.getKey(requireContext());
            return pin == null ? "" : pin;
        } catch (RuntimeException e) {
            Log.e(TAG, "storedSiteAdminPin: " + e.getLocalizedMessage());
            return "";
        }
    }

    public void openLogin() {
        try {
            PayloadStore.processEntries();
        } catch (Exception ignored) {
        }
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fm_main, new LoginFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (siteAdminPinDialog != null && siteAdminPinDialog.isShowing()) {
            siteAdminPinDialog.dismiss();
        }
    }
}
