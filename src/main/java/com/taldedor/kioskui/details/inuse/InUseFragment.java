package com.taldedor.kioskui.details.inuse;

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

import java.util.List;

import app.core.DashboardViewModel;
import app.core.DeviceAdapter;
import app.core.InUseDataTask;
import app.core.InUseUpdateTask;

/** The devices in use (out of the cabinet with a user). */
public class InUseFragment extends Fragment {
    public Activity activity;
    public RecyclerView devicesRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public List<Device> data;
    public DeviceAdapter inUseDevicesAdapter;
    public View ll_inUse_progress;
    public DashboardViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_use, container, false);
        devicesRecyclerView = view.findViewById(R.id.rv_inUse);
        ll_inUse_progress = view.findViewById(R.id.ll_inUse_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        viewModel.getDeviceList().observe(getViewLifecycleOwner(), devices -> {
            if (devices != null) {
                activity.runOnUiThread(new InUseUpdateTask(this, DetailsFragment.filter(devices, DetailsFragment.STATUS_IN_USE)));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        new InUseDataTask(this).execute();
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
