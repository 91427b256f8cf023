package com.taldedor.kioskui.settings.setupCabinet.newCabinet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.taldedor.common.Cabinet;
import com.taldedor.common.Response;
import com.taldedor.common.Site;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.settings.setupCabinet.RegistrationFragment;
import com.zebra.ams.ui.R;

import java.util.ArrayList;

import app.core.DashboardViewModel;
import app.core.DetailFragmentList;
import app.core.PayloadStore;

/**
 * The new cabinet's details: its name, its location and its site. Register sends them to the core, which
 * registers the cabinet on the portal; on the answer the header shows the cabinet and RegistrationFragment
 * tells the result.
 */
public class DetailFragment extends Fragment implements View.OnClickListener {

    public EditText et_newCabinet_name;
    public EditText et_newCabinet_location;
    public Spinner sp_newCabinet_sites;
    public Button btn_newCabinet_register;
    public ProgressBar pb_newCabinet;
    public ArrayList<Site> sites = new ArrayList<>();
    public DetailFragmentList siteNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_cabinet_detail, container, false);
        et_newCabinet_name = view.findViewById(R.id.et_newCabinet_name);
        et_newCabinet_location = view.findViewById(R.id.et_newCabinet_location);
        sp_newCabinet_sites = view.findViewById(R.id.sp_newCabinet_sites);
        btn_newCabinet_register = view.findViewById(R.id.btn_newCabinet_register);
        pb_newCabinet = view.findViewById(R.id.pb_newCabinet);
        btn_newCabinet_register.setOnClickListener(this);

        if (getArguments() != null && getArguments().getParcelableArrayList(CoreUtils.sitesKey) != null) {
            sites = getArguments().getParcelableArrayList(CoreUtils.sitesKey);
        }
        // the first entry asks for a site
        siteNames = new DetailFragmentList(this);
        siteNames.add(getString(R.string.setup_select_site));
        for (Site site : sites) {
            siteNames.add(site.getName());
        }
        sp_newCabinet_sites.setAdapter(new ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, siteNames));
        if (sites.size() == 1) {
            sp_newCabinet_sites.setSelection(1);
        }
        observeRegistration();
        return view;
    }

    private void observeRegistration() {
        DashboardViewModel dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        dashboardViewModel.getRegisterCabinet().observe(getViewLifecycleOwner(), map -> {
            if (map == null) {
                return;
            }
            pb_newCabinet.setVisibility(View.INVISIBLE);
            Object dataObj = map.get(KioskUiService.DATA_KEY);
            Bundle data = dataObj instanceof Bundle ? (Bundle) dataObj : new Bundle();
            Bundle names = data.getBundle(CoreUtils.cabinetKey);
            if (names != null) {
                dashboardViewModel.setRegisterCabinet(null);
                ((MainActivity) requireActivity()).setCabinetInfo(names.getString(CoreUtils.companyNameKey),
                        names.getString(CoreUtils.siteNameKey), names.getString(CoreUtils.cabinetNameKey));
                openRegistration();
            } else {
                Object message = data.get(CoreUtils.dataKey);
                Toast.makeText(getActivity(), message instanceof String ? (String) message : getString(R.string.setup_registration_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == btn_newCabinet_register) {
            String name = et_newCabinet_name.getText().toString().trim();
            int position = sp_newCabinet_sites.getSelectedItemPosition();
            if (name.length() == 0) {
                Toast.makeText(getActivity(), R.string.setup_enter_cabinet_name, Toast.LENGTH_SHORT).show();
            } else if (position <= 0 || position > sites.size()) {
                Toast.makeText(getActivity(), R.string.setup_select_site, Toast.LENGTH_SHORT).show();
            } else {
                Cabinet cabinet = new Cabinet(0, name, sites.get(position - 1).getId());
                cabinet.setLocation(et_newCabinet_location.getText().toString().trim());
                registerCabinet(cabinet);
            }
        }
    }

    private void registerCabinet(Cabinet cabinet) {
        MainActivity mainActivity = (MainActivity) requireActivity();
        KioskUiService.isKioskCoreRunning(mainActivity);
        KioskCoreInterface kioskCoreInterface = mainActivity.getKioskCoreInterface();
        if (kioskCoreInterface != null) {
            pb_newCabinet.setVisibility(View.VISIBLE);
            Response response = kioskCoreInterface.registerCabinet(cabinet);
            if (response != null && !response.isSuccess()) {
                pb_newCabinet.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openRegistration() {
        Fragment fragment = new RegistrationFragment();
        Bundle args = new Bundle();
        args.putBoolean(RegistrationFragment.SYNCED_KEY, false);
        fragment.setArguments(args);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        try {
            PayloadStore.processEntries();
        } catch (Exception ignored) {
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fm_main, fragment);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DashboardViewModel dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        dashboardViewModel.setRegisterCabinet(null);
    }
}
