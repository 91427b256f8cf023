package com.taldedor.kioskui.aboutCabinet;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldedor.common.RegisterCabinetParcelable;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

/** About the cabinet: its name, site and company, its address, and the core's and the UI's versions. */
public class AboutFragment extends Fragment {
    public static final String TAG = "AboutFragment";

    public TextView tv_about_cabinetName;
    public TextView tv_about_siteName;
    public TextView tv_about_companyName;
    public TextView tv_about_address;
    public TextView tv_about_coreVersion;
    public TextView tv_about_uiVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        tv_about_cabinetName = view.findViewById(R.id.tv_about_cabinetName);
        tv_about_siteName = view.findViewById(R.id.tv_about_siteName);
        tv_about_companyName = view.findViewById(R.id.tv_about_companyName);
        tv_about_address = view.findViewById(R.id.tv_about_address);
        tv_about_coreVersion = view.findViewById(R.id.tv_about_coreVersion);
        tv_about_uiVersion = view.findViewById(R.id.tv_about_uiVersion);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showAbout();
    }

    public void showAbout() {
        MainActivity mainActivity = (MainActivity) requireActivity();
        tv_about_uiVersion.setText(getUiVersion());
        KioskUiService.isKioskCoreRunning(mainActivity);
        KioskCoreInterface kioskCoreInterface = mainActivity.getKioskCoreInterface();
        if (kioskCoreInterface == null) {
            return;
        }
        MainActivity.logAboutCabinetFor(mainActivity);
        MainActivity.updateVersionTextFor(mainActivity);
        tv_about_coreVersion.setText(kioskCoreInterface.getCoreVersion());
        RegisterCabinetParcelable about = kioskCoreInterface.aboutCabinet();
        if (about == null) {
            tv_about_cabinetName.setText(mainActivity.getCabinetName());
            return;
        }
        tv_about_cabinetName.setText(about.name);
        tv_about_siteName.setText(about.siteName);
        tv_about_companyName.setText(about.companyName);
        tv_about_address.setText(about.ipAddress == null ? about.hostName : about.ipAddress + ":" + about.kioskPort);
        if (about.coreAppVersion != null) {
            tv_about_coreVersion.setText(about.coreAppVersion);
        }
    }

    public String getUiVersion() {
        try {
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getUiVersion: " + e.getLocalizedMessage());
            return "";
        }
    }
}
