package com.taldedor.kioskui.settings.setupCabinet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

/**
 * The end of the cabinet setup, after a new cabinet was registered (DetailFragment) or an existing one synced
 * (CabinetSyncFragment): the cabinet, its site and company as the core now holds them, and Done back to Home.
 */
public class RegistrationFragment extends Fragment implements View.OnClickListener {
    // CabinetSyncFragment puts the flag under the app's hidden key, blank in this tree
    public static final String SYNCED_KEY = "";

    public TextView tv_registration_title;
    public TextView tv_registration_cabinet;
    public TextView tv_registration_site;
    public TextView tv_registration_company;
    public Button btn_registration_done;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        tv_registration_title = view.findViewById(R.id.tv_registration_title);
        tv_registration_cabinet = view.findViewById(R.id.tv_registration_cabinet);
        tv_registration_site = view.findViewById(R.id.tv_registration_site);
        tv_registration_company = view.findViewById(R.id.tv_registration_company);
        btn_registration_done = view.findViewById(R.id.btn_registration_done);
        btn_registration_done.setOnClickListener(this);
        boolean synced = getArguments() != null && getArguments().getBoolean(SYNCED_KEY);
        tv_registration_title.setText(synced ? R.string.setup_cabinet_synced : R.string.setup_cabinet_registered);
        showCabinet();
        return view;
    }

    public void showCabinet() {
        MainActivity mainActivity = (MainActivity) requireActivity();
        KioskUiService.isKioskCoreRunning(mainActivity);
        KioskCoreInterface kioskCoreInterface = mainActivity.getKioskCoreInterface();
        Response response = kioskCoreInterface == null ? null : kioskCoreInterface.getCabinetInfo();
        if (response == null || !response.isSuccess() || response.getBundle() == null) {
            tv_registration_cabinet.setText(mainActivity.getCabinetName());
            return;
        }
        Bundle names = response.getBundle();
        tv_registration_cabinet.setText(names.getString(CoreUtils.cabinetNameKey));
        tv_registration_site.setText(names.getString(CoreUtils.siteNameKey));
        tv_registration_company.setText(names.getString(CoreUtils.companyNameKey));
    }

    @Override
    public void onClick(View view) {
        if (view == btn_registration_done) {
            // back to the Home tab
            ((MainActivity) requireActivity()).homeLayout.performClick();
        }
    }
}
