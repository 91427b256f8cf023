package com.taldedor.kioskui.settings.setupCabinet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.taldedor.common.Cabinet;
import com.taldedor.common.CompanyDetails;
import com.taldedor.common.Response;
import com.taldedor.common.Site;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.settings.setupCabinet.newCabinet.DetailFragment;
import com.zebra.ams.ui.R;

import java.util.ArrayList;
import java.util.Map;

import app.core.CabinetSyncFragment;
import app.core.DashboardViewModel;
import app.core.EntryRegistry;
import app.core.PayloadStore;
import app.core.PinPrefs;

/**
 * After the company admin's login: the company and its sites, and the two ways on, registering a new cabinet
 * (DetailFragment) or syncing an existing one (CabinetSyncFragment, which reads the sites and cabinets that this
 * screen fetched through the core and stored).
 */
public class CabinetOptions extends Fragment implements View.OnClickListener {
    // LoginFragment puts the company under the app's hidden key, blank in this tree
    public static final String COMPANY_KEY = "";

    public TextView tv_cabinetOptions_company;
    public TextView tv_cabinetOptions_sites;
    public Button btn_cabinetOptions_new;
    public Button btn_cabinetOptions_sync;
    public ProgressBar pb_cabinetOptions;
    public CompanyDetails companyDetails;
    public ArrayList<Site> sites = new ArrayList<>();
    public boolean syncRequested = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cabinet_options, container, false);
        tv_cabinetOptions_company = view.findViewById(R.id.tv_cabinetOptions_company);
        tv_cabinetOptions_sites = view.findViewById(R.id.tv_cabinetOptions_sites);
        btn_cabinetOptions_new = view.findViewById(R.id.btn_cabinetOptions_new);
        btn_cabinetOptions_sync = view.findViewById(R.id.btn_cabinetOptions_sync);
        pb_cabinetOptions = view.findViewById(R.id.pb_cabinetOptions);
        btn_cabinetOptions_new.setOnClickListener(this);
        btn_cabinetOptions_sync.setOnClickListener(this);

        if (getArguments() != null) {
            companyDetails = getArguments().getParcelable(COMPANY_KEY);
        }
        if (companyDetails != null) {
            tv_cabinetOptions_company.setText(companyDetails.getName());
            if (companyDetails.getSiteList() != null) {
                sites = companyDetails.getSiteList();
            }
        }
        showSites();
        observeCabinets();
        if (sites.isEmpty()) {
            // the company's sites come with the cabinets
            requestCabinets();
        }
        return view;
    }

    private void observeCabinets() {
        DashboardViewModel dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        dashboardViewModel.getAllCabinets().observe(getViewLifecycleOwner(), map -> {
            if (map == null) {
                return;
            }
            pb_cabinetOptions.setVisibility(View.INVISIBLE);
            Object dataObj = map.get(KioskUiService.DATA_KEY);
            Bundle data = dataObj instanceof Bundle ? (Bundle) dataObj : new Bundle();
            ArrayList<Site> siteList = data.getParcelableArrayList(CoreUtils.sitesKey);
            ArrayList<Cabinet> cabinets = data.getParcelableArrayList(CoreUtils.cabinetsKey);
            if (siteList == null || cabinets == null) {
                syncRequested = false;
                Object message = data.get(CoreUtils.dataKey);
                Toast.makeText(getActivity(), message instanceof String ? (String) message : getString(R.string.setup_no_cabinets), Toast.LENGTH_SHORT).show();
                return;
            }
            sites = siteList;
            showSites();
            dashboardViewModel.setAllCabinets(null);
            if (syncRequested) {
                syncRequested = false;
                // CabinetSyncFragment reads them from the store
                EntryRegistry.getDefaultEntry().put(PinPrefs.sessionKey, cabinets);
                EntryRegistry.getDefaultEntry().put(PinPrefs.userName, sites);
                openFragment(new CabinetSyncFragment());
            }
        });
    }

    public void showSites() {
        StringBuilder names = new StringBuilder();
        for (Site site : sites) {
            if (names.length() > 0) {
                names.append('\n');
            }
            names.append(site.getName());
        }
        tv_cabinetOptions_sites.setText(names.toString());
    }

    /** Asks the core for the company's sites and cabinets; the answer comes through the view model. */
    public void requestCabinets() {
        MainActivity mainActivity = (MainActivity) requireActivity();
        KioskUiService.isKioskCoreRunning(mainActivity);
        KioskCoreInterface kioskCoreInterface = mainActivity.getKioskCoreInterface();
        if (kioskCoreInterface != null) {
            pb_cabinetOptions.setVisibility(View.VISIBLE);
            Response response = kioskCoreInterface.getAllCabinets();
            if (response != null && !response.isSuccess()) {
                syncRequested = false;
                pb_cabinetOptions.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == btn_cabinetOptions_new) {
            if (sites.isEmpty()) {
                Toast.makeText(getActivity(), R.string.setup_no_sites, Toast.LENGTH_SHORT).show();
                return;
            }
            Fragment fragment = new DetailFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList(CoreUtils.sitesKey, sites);
            fragment.setArguments(args);
            openFragment(fragment);
        } else if (view == btn_cabinetOptions_sync) {
            syncRequested = true;
            requestCabinets();
        }
    }

    public void openFragment(Fragment fragment) {
        try {
            PayloadStore.processEntries();
        } catch (Exception ignored) {
        }
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fm_main, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DashboardViewModel dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        dashboardViewModel.setAllCabinets(null);
    }
}
