package com.taldedor.kioskui.Server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.taldedor.common.Dashboard;
import com.taldedor.common.Device;
import com.taldedor.common.QrCode;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.CoreUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.DashboardViewModel;
import app.core.EntryRegistry;
import app.core.HostConnector;
import app.core.PinPrefs;

/**
 * The kiosk UI's service: started (in the foreground) by MainActivity and bound by the kiosk core with
 * KioskUiConnection, which casts its binder to KioskUiInterface. Both run in the app's one process, so the
 * binder is a plain local Binder. Each result the core hands over goes into MainActivity's
 * DashboardViewModel, which the activity and the fragments observe.
 */
public class KioskUiService extends Service {

    public static final String TAG = "KioskUiService";
    public static final String CHANNEL_ID = "kiosk_ui_service";
    public static final int NOTIFICATION_ID = 1101;
    public static final String ACTION_BLUETOOTH_PROXIMITY = "com.taldedor.kioskui.BLUETOOTH_PROXIMITY_CHANGED";
    // Keys of the payloads put into the view model. Their readers (MainActivity, the fragments) look them
    // up by the app's hidden strings, blank in this tree: these are the same. The parcelables in the core's
    // bundles stand under CoreUtils' keys.
    public static final String FLAG_KEY = "";
    public static final String MESSAGE_KEY = "";
    public static final String DATA_KEY = "";

    public static boolean isRunning;
    public static KioskUiService instance;
    public static DashboardViewModel viewModel;

    public final IBinder binder = new UiBinder();

    public static boolean isRunning() {
        return isRunning;
    }

    public static KioskUiService getInstance() {
        return instance;
    }

    public static void setViewModel(DashboardViewModel dashboardViewModel) {
        viewModel = dashboardViewModel;
    }

    /**
     * Starts the kiosk core when it isn't running, then probes its device server (HostConnector), which
     * reports the result to MainActivity and through sendEvent.
     */
    public static boolean isKioskCoreRunning(Context context) {
        boolean running = KioskCoreService.isRunning;
        if (!running) {
            Intent intent = new Intent(context, KioskCoreService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
        new Thread(new HostConnector(context)).start();
        return running;
    }

    /** A connection event (HostConnector: an invalid-host flag and a message) for MainActivity. */
    public void sendEvent(Map<String, Object> payload) {
        if (viewModel != null) {
            viewModel.setServerConnectionError(payload);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isRunning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        isRunning = true;
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        instance = null;
        super.onDestroy();
    }

    public Notification buildNotification() {
        CharSequence label = getApplicationInfo().loadLabel(getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(label)
                .setOngoing(true)
                .build();
    }

    /** The view model's map for a core response: its success flag, its message and its bundle. */
    public static Map<String, Object> toPayload(Response response) {
        Map<String, Object> payload = new HashMap<>();
        if (response != null) {
            payload.put(FLAG_KEY, response.isSuccess());
            if (response.getMessage() != null) {
                payload.put(MESSAGE_KEY, response.getMessage());
            }
            if (response.getBundle() != null) {
                payload.put(DATA_KEY, response.getBundle());
            }
        }
        return payload;
    }

    public static Bundle bundleOf(Response response) {
        return response == null || response.getBundle() == null ? new Bundle() : response.getBundle();
    }

    /** The binder that the core gets: each call lands in the view model (or the app's stores). */
    public class UiBinder extends Binder implements KioskUiInterface {

        @Override
        public void updateStatus(String status) {
            Map<String, Object> payload = new HashMap<>();
            payload.put(MESSAGE_KEY, status);
            if (viewModel != null) {
                viewModel.setUpdateStatus(payload);
            }
        }

        @Override
        public void updateBluetoothProximity(Response response) {
            // BluetoothProximityFragment's KeysetBroadcastReceiver loads the new code from the core
            sendBroadcast(new Intent(ACTION_BLUETOOTH_PROXIMITY).setPackage(getPackageName()));
        }

        @Override
        public void allowNMC(String nmc) {
            if (viewModel != null) {
                viewModel.setAllowNmc(nmc);
            }
        }

        @Override
        public void registerNMCDevice(Response nmcDeviceRegister) {
            if (viewModel != null) {
                viewModel.setMessageRegisterNMCDevice(toPayload(nmcDeviceRegister));
            }
        }

        @Override
        public void getDashboardInfo(Response dashboardReponse) {
            Parcelable dashboard = bundleOf(dashboardReponse).getParcelable(CoreUtils.dashboardKey);
            if (viewModel != null && dashboard instanceof Dashboard) {
                viewModel.setDashboard((Dashboard) dashboard);
            }
        }

        @Override
        public void getAllCabinets(Response response) {
            if (viewModel != null) {
                viewModel.setAllCabinets(toPayload(response));
            }
        }

        @Override
        public void updateCredentialsResponse(Response response) {
            if (viewModel != null) {
                viewModel.setUpdateCredentialsResponse(toPayload(response));
            }
        }

        @Override
        public void getDeviceList(Response deviceList) {
            List<Device> devices = bundleOf(deviceList).getParcelableArrayList(CoreUtils.devicesKey);
            if (viewModel != null && devices != null) {
                viewModel.setDeviceList(devices);
            }
        }

        @Override
        public void getCoreVersion(String version) {
            EntryRegistry.getDefaultEntry().put(CoreUtils.coreVersion, version);
        }

        @Override
        public void getPinLength(int pinLength) {
            PinPrefs.setPinLength(KioskUiService.this, pinLength);
        }

        @Override
        public String uiVersion() {
            try {
                return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "uiVersion: " + e.getLocalizedMessage());
                return null;
            }
        }

        @Override
        public void registerCompanyAdmin(Response response) {
            if (response != null && response.getBundle() != null) {
                // handed over as a parcel would be: Response.writeToParcel puts its flag into the bundle
                android.os.Parcel parcel = android.os.Parcel.obtain();
                response.writeToParcel(parcel, 0);
                parcel.recycle();
            }
            if (viewModel != null) {
                viewModel.setRegisterCompanyAdmin(toPayload(response));
            }
        }

        @Override
        public void registerCabinet(Response response) {
            if (viewModel != null) {
                viewModel.setRegisterCabinet(toPayload(response));
            }
        }

        @Override
        public void syncCabinet(Response response) {
            if (viewModel != null) {
                viewModel.setSyncCabinet(toPayload(response));
            }
        }

        @Override
        public void updateQRCode(Response response) {
            Parcelable qrCode = bundleOf(response).getParcelable(CoreUtils.qrCodeKey);
            if (viewModel != null && qrCode instanceof QrCode) {
                viewModel.setQrCode(((QrCode) qrCode).getUrl());
            }
        }

        @Override
        public void showMessage(Response response) {
            if (viewModel != null) {
                viewModel.setShowMessage(toPayload(response));
            }
        }

        @Override
        public void showCredentialsDialog() {
            if (viewModel != null) {
                viewModel.setShowCredentialsDialog(true);
            }
        }
    }
}
