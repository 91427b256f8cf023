package com.taldedor.common;

import android.os.Bundle;
import android.util.Log;

import com.taldedor.kioskcore.Server.CoroutineUtils;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.roomDb.model.Devices;

import java.util.ArrayList;

/**
 * Hands the UI fresh data from the core's database: code 1 the dashboard counts, code 2 the device list.
 */
public class Utils {
    public static final String TAG = "Utils";

    /** Reads the data for the code on the core's worker thread and pushes it to the UI. */
    public static void notifyKioskUi(int code) {
        KioskCoreService.executor.execute(() -> {
            Response response = new Response();
            response.setSuccess(true);
            response.setBundle(new Bundle());
            try {
                if (code == KioskCoreService.CODE_DASHBOARD) {
                    Dashboard dashboard = CoroutineUtils.getDashboardInfoKt1();
                    response.getBundle().putParcelable(CoreUtils.dashboardKey, dashboard);
                    response.getBundle().putParcelable(CoreUtils.dataKey, dashboard);
                } else if (code == KioskCoreService.CODE_DEVICE_LIST) {
                    ArrayList<Device> devices = getDeviceList();
                    response.getBundle().putParcelableArrayList(CoreUtils.devicesKey, devices);
                    response.getBundle().putParcelableArrayList(CoreUtils.dataKey, devices);
                } else {
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "notifyKioskUi: " + e.getLocalizedMessage());
                response.setSuccess(false);
                response.setMessage(KioskCoreService.describe(e));
            }
            if (KioskCoreService.kioskUiInterface != null) {
                CoroutineUtils.deliver(response, code);
            } else if (response.isSuccess()) {
                // KioskUiConnection asks again once the UI service is bound
                KioskCoreService.initConnection(code);
            }
        });
    }

    /** The cabinet's devices as the UI lists them. */
    public static ArrayList<Device> getDeviceList() {
        ArrayList<Device> devices = new ArrayList<>();
        for (Devices stored : CoroutineUtils.getDbHelper().getAllDevices()) {
            Device device = new Device();
            device.setSerial(stored.getSerial());
            device.setStatus(stored.getStatus());
            device.setBattery(stored.getBattery());
            device.setFriendlyName(stored.getFriendlyName());
            device.setLastUpdated(stored.getLastUpdated());
            device.setLastUser(stored.getLastUserName());
            device.setUserName(stored.getUserName());
            device.setStatusReason(stored.getStatusReason());
            device.setAssetType(stored.getDeviceType() == null ? null : stored.getDeviceType().name());
            devices.add(device);
        }
        return devices;
    }
}
