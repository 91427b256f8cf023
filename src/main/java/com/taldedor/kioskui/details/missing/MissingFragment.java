package com.taldedor.kioskui.details.missing;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldedor.common.Device;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.details.DetailsFragment;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

import java.util.ArrayList;
import java.util.Collection;

import app.core.DashboardViewModel;
import app.core.DataLoadTask;
import app.core.MissingDevicesAdapter;
import app.core.MissingDevicesUpdater;

/** The devices missing from the cabinet; those that someone had last are flagged. */
public class MissingFragment extends Fragment {
    public Activity activity;
    public RecyclerView devicesRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public ArrayList<Device> data;
    public MissingDevicesAdapter missingDevicesAdapter;
    public View ll_missing_progress;
    public DashboardViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_missing, container, false);
        devicesRecyclerView = view.findViewById(R.id.rv_missing);
        ll_missing_progress = view.findViewById(R.id.ll_missing_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        viewModel.getDeviceList().observe(getViewLifecycleOwner(), devices -> {
            if (devices != null) {
                activity.runOnUiThread(new MissingDevicesUpdater(this, DetailsFragment.filter(devices, DetailsFragment.STATUS_MISSING)));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        new DataLoadTask(this, null).execute();
    }

    /** Flags each missing device that a user had last: the list shows it as an alert. */
    public Collection<Device> setAlerts(ArrayList<Device> devices) {
        for (Device device : devices) {
            device.setShowAlert(device.getLastUser() != null && !device.getLastUser().isEmpty());
        }
        return devices;
    }

    /** Asks the core for the device list; it arrives through the view model. */
    public void getDataFromServer() {
        if (!(activity instanceof MainActivity)) {
            return;
        }
        KioskUiService.isKioskCoreRunning(activity);
        KioskCoreInterface kioskCoreInterface = ((MainActivity) activity).getKioskCoreInterface();
        if (kioskCoreInterface != null) {
            kioskCoreInterface.getDeviceList(0);
        }
    }
}
