package com.taldedor.kioskui.details.oncharge;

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
import java.util.Collections;

import app.core.DashboardViewModel;
import app.core.DeviceAssetComparator;
import app.core.OnChargeAdapter;
import app.core.OnChargeUpdateTask;

/** The devices on charge in the cabinet, sorted by asset type. */
public class OnChargeFragment extends Fragment {
    public Activity activity;
    public RecyclerView devicesRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public ArrayList<Device> data;
    public OnChargeAdapter onChargeDevicesAdapter;
    public View ll_onCharge_progress;
    public DashboardViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_charge, container, false);
        devicesRecyclerView = view.findViewById(R.id.rv_onCharge);
        ll_onCharge_progress = view.findViewById(R.id.ll_onCharge_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        viewModel.getDeviceList().observe(getViewLifecycleOwner(), devices -> {
            if (devices != null) {
                ArrayList<Device> onCharge = DetailsFragment.filter(devices, DetailsFragment.STATUS_ON_CHARGE);
                Collections.sort(onCharge, new DeviceAssetComparator(this));
                activity.runOnUiThread(new OnChargeUpdateTask(this, onCharge));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        new Thread(this::getDataFromServer).start();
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
