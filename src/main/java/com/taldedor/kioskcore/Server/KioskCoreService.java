package com.taldedor.kioskcore.Server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.taldedor.common.Cabinet;
import com.taldedor.common.CompanyDetails;
import com.taldedor.common.QrCode;
import com.taldedor.common.RegisterCabinetParcelable;
import com.taldedor.common.Response;
import com.taldedor.common.Site;
import com.taldedor.common.Utils;
import com.taldedor.kioskcore.deviceServer.DeviceSocketListener;
import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskcore.portal.cabinet.AdminLogin;
import com.taldedor.kioskcore.portal.cabinet.AdminLoginResponse;
import com.taldedor.kioskcore.portal.cabinet.BleTimeoutResponse;
import com.taldedor.kioskcore.portal.cabinet.Company;
import com.taldedor.kioskcore.portal.cabinet.RegisterCabinet;
import com.taldedor.kioskcore.portal.cabinet.RegisterCabinetResponse;
import com.taldedor.kioskcore.portal.device.RegisterDevice;
import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse;
import com.taldedor.kioskcore.socket.CSocket;
import com.taldedor.kioskui.Server.KioskUiInterface;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.roomDb.DatabaseHelper;
import com.taldedor.roomDb.model.Devices;
import com.taldedor.roomDb.model.Users;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ApiClient;
import app.core.AutoRegistrationTask;
import app.core.ConfigReceiver;
import app.core.EntryRegistry;
import app.core.ErrorMessages;
import app.core.IpUpdateReceiver;
import app.core.KioskBroadcastReceiver;
import app.core.KioskSyncReceiver;
import app.core.KioskUiConnection;
import app.core.RegisterBlockKt;

/**
 * The kiosk core: a started and bound service in the app's own process. Its binder (a local Binder implementing
 * KioskCoreInterface) takes the UI's requests; each answers at once with a Response (accepted or refused) and
 * does its work on the core's worker thread, against the portal (PortalApi through ApiClient) and the database
 * (DatabaseHelper). Results go back to the UI through the UI service's binder (kioskUiInterface), bound with
 * KioskUiConnection, with the notification code of each result (fragmentToNotify).
 */
public class KioskCoreService extends Service {
    public static final String TAG = "KioskCoreService";
    public static final String CHANNEL_ID = "kiosk_core_service";
    public static final int NOTIFICATION_ID = 1102;
    public static final String ACTION_AUTO_REGISTRATION = ".action.AUTO_REGISTRATION";

    // Notification codes: those KioskUiConnection handles after (re)binding, and the core's own direct ones
    public static final int CODE_CREDENTIALS = 0;
    public static final int CODE_DASHBOARD = 1;
    public static final int CODE_DEVICE_LIST = 2;
    public static final int CODE_QR_CODE = 3;
    public static final int CODE_BLUETOOTH_PROXIMITY = 4;
    public static final int CODE_SHOW_CREDENTIALS_DIALOG = 6;
    public static final int CODE_MESSAGE = -2;
    public static final int CODE_NONE = -99;
    public static final int CODE_REGISTER_COMPANY_ADMIN = 41;
    public static final int CODE_REGISTER_CABINET = 42;
    public static final int CODE_ALL_CABINETS = 43;
    public static final int CODE_SYNC_CABINET = 44;
    public static final int CODE_REGISTER_NMC_DEVICE = 45;

    public static boolean isRunning;
    public static Context context;
    public static KioskCoreService instance;
    public static KioskUiInterface kioskUiInterface;
    public static int fragmentToNotify = CODE_NONE;
    public static boolean tokenExpired;
    public static boolean stopAuditCalls = true;
    public static CSocket cSocket;
    public static KioskUiConnection uiConnection;
    public static AdvertiseCallback advertiseCallback;
    /** The core's worker: portal and database work, one job at a time. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final IBinder binder = new CoreBinder();
    public final List<BroadcastReceiver> receivers = new ArrayList<>();

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * Sets the code to deliver to the UI. Binds the UI service when it isn't bound (KioskUiConnection delivers on
     * connection), else delivers the kept response at once.
     */
    public static void initConnection(int code) {
        fragmentToNotify = code;
        if (kioskUiInterface == null) {
            if (context != null) {
                if (uiConnection == null) {
                    uiConnection = new KioskUiConnection();
                }
                try {
                    context.bindService(new Intent(context, KioskUiService.class), uiConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception e) {
                    Log.e(TAG, "initConnection: " + e.getLocalizedMessage());
                }
            }
        } else if (code == CODE_DASHBOARD || code == CODE_DEVICE_LIST) {
            Utils.notifyKioskUi(code);
        } else if (code != CODE_NONE) {
            CoroutineUtils.deliver(CoreUtils.response, code);
        }
    }

    /** Gives the UI the core's version and keeps the UI's. */
    public static void appVersion() {
        String version = getVersionName(context);
        try {
            EntryRegistry.getDefaultEntry().put(CoreUtils.coreVersion, version);
        } catch (Exception e) {
            Log.e(TAG, "appVersion: " + e.getLocalizedMessage());
        }
        if (kioskUiInterface != null) {
            kioskUiInterface.getCoreVersion(version);
            String uiVersion = kioskUiInterface.uiVersion();
            if (uiVersion != null) {
                CoreUtils.write(context, CoreUtils.uiVersionPref, uiVersion);
            }
        }
    }

    /**
     * Starts the Bluetooth proximity: names the adapter after the cabinet and, when the cabinet's configuration
     * enables it, advertises the cabinet over Bluetooth LE. Calling it again does nothing more.
     */
    public static void initBLE() {
        if (context == null || advertiseCallback != null) {
            return;
        }
        executor.execute(() -> {
            try {
                CoroutineUtils.checkBluetoothName();
                BleTimeoutResponse config = CoroutineUtils.getConfig();
                BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
                BluetoothLeAdvertiser advertiser = adapter == null ? null : adapter.getBluetoothLeAdvertiser();
                if (advertiser == null || !Boolean.TRUE.equals(config.bluetoothProximityEnabled) || advertiseCallback != null) {
                    return;
                }
                advertiseCallback = new AdvertiseCallback() {
                    @Override
                    public void onStartFailure(int errorCode) {
                        Log.e(TAG, "initBLE: advertising failed " + errorCode);
                        advertiseCallback = null;
                    }
                };
                advertiser.startAdvertising(new AdvertiseSettings.Builder()
                                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER)
                                .setConnectable(false)
                                .build(),
                        new AdvertiseData.Builder().setIncludeDeviceName(true).build(),
                        advertiseCallback);
            } catch (Exception e) {
                Log.e(TAG, "initBLE: " + e.getLocalizedMessage());
            }
        });
    }

    /** The portal refused the token: the admin must give the credentials again. */
    public static void onTokenExpired() {
        tokenExpired = true;
        try {
            EntryRegistry.getDefaultEntry().putFlag(CoreUtils.showDialog, true);
        } catch (Exception e) {
            Log.e(TAG, "onTokenExpired: " + e.getLocalizedMessage());
        }
        if (getCabinet() != null) {
            CoroutineUtils.sendDataBackToKioskUi(response(true, null), CODE_SHOW_CREDENTIALS_DIALOG);
        }
    }

    public static RegisterCabinetResponse getCabinet() {
        return CoroutineUtils.getCabinet();
    }

    /** Once a cabinet is set up: the device server, the periodic syncs and the QR code for the UI. */
    public static void afterCabinetSetUp() {
        BleTimeoutResponse config = CoroutineUtils.getConfig();
        int port = config.kioskPort == null ? 9000 : config.kioskPort;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (cSocket == null) {
                    cSocket = new CSocket(context, new DeviceSocketListener(context));
                }
                cSocket.start(port);
            } catch (Exception e) {
                Log.e(TAG, "afterCabinetSetUp: " + e.getLocalizedMessage());
            }
        });
        CoreJobs.startPeriodicJobs();
        CoroutineUtils.sendDataBackToKioskUi(qrCodeResponse(), CODE_QR_CODE);
    }

    public static Response response(boolean success, String message) {
        Response response = new Response();
        response.setSuccess(success);
        response.setMessage(message);
        response.setBundle(new Bundle());
        return response;
    }

    public static String describe(Exception e) {
        if (e instanceof CoroutineUtils.PortalError) {
            return e.getMessage();
        }
        return ErrorMessages.describe(context, e);
    }

    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e(TAG, "getVersionName: " + e.getLocalizedMessage());
            return null;
        }
    }

    /** This kiosk's IPv4 address on its network, or null. */
    public static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getIpAddress: " + e.getLocalizedMessage());
        }
        return null;
    }

    /** This kiosk's name on the network (the device name). */
    public static String getHostName() {
        String name = context == null ? null : Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name == null ? Build.MODEL : name;
    }

    /** The QR code of the device server's address (host and port of the cabinet). */
    public static Response qrCodeResponse() {
        RegisterCabinetResponse cabinet = getCabinet();
        String host = cabinet == null ? null : cabinet.ipAddress != null ? cabinet.ipAddress : getIpAddress();
        if (cabinet == null || host == null) {
            return response(false, cabinet == null ? "The cabinet is not set up" : "No network address");
        }
        BleTimeoutResponse config = CoroutineUtils.getConfig();
        QrCode qrCode = new QrCode("http://" + host + ":" + (config.kioskPort == null ? 9000 : config.kioskPort));
        Response response = response(true, null);
        response.getBundle().putParcelable(CoreUtils.qrCodeKey, qrCode);
        response.getBundle().putParcelable(CoreUtils.dataKey, qrCode);
        return response;
    }

    /** Authenticates the admin on the portal and keeps the token. */
    public static void login(String username, String password) throws Exception {
        AdminLoginResponse login = CoroutineUtils.fetch(CoroutineUtils.api(false).verifyCompanyAdmin(new AdminLogin(username, password, true)), false);
        if (login == null || login.idToken == null) {
            throw new CoroutineUtils.PortalError(401, "No token");
        }
        EntryRegistry.getDefaultEntry().put(CoreUtils.token, login.idToken);
        EntryRegistry.getDefaultEntry().remove(CoreUtils.showDialog);
        ApiClient.needsReset = true;
        tokenExpired = false;
    }

    /** The sites of a company, page by page. */
    public static ArrayList<Site> getSites(int companyId) throws Exception {
        ArrayList<Site> sites = new ArrayList<>();
        for (int page = 0; ; page++) {
            List<com.taldedor.kioskcore.portal.cabinet.Site> part = CoroutineUtils.fetch(CoroutineUtils.api(true).getCompanySites(companyId, page, CoroutineUtils.PAGE_SIZE));
            if (part == null) {
                break;
            }
            for (com.taldedor.kioskcore.portal.cabinet.Site site : part) {
                sites.add(new Site(site.id == null ? 0 : site.id, site.name, site.companyId == null ? companyId : site.companyId));
            }
            if (part.size() < CoroutineUtils.PAGE_SIZE) {
                break;
            }
        }
        return sites;
    }

    /** The admin's company: the one kept since the login, else the one of the admin's account. */
    public static Company getCompany() throws Exception {
        Company company = CoreUtils.read(context, CoreUtils.companyPref, Company.class);
        if (company == null) {
            Users account = CoroutineUtils.fetch(CoroutineUtils.api(true).getUserDetails());
            company = CoroutineUtils.fetch(CoroutineUtils.api(true).getCompanyDetails(account.getCompanyId()));
            CoreUtils.write(context, CoreUtils.companyPref, company);
        }
        return company;
    }

    public static void registerCompanyAdminJob(String username, String password) {
        Response response = response(true, null);
        try {
            login(username, password);
            Users account = CoroutineUtils.fetch(CoroutineUtils.api(true).getUserDetails());
            Company company = CoroutineUtils.fetch(CoroutineUtils.api(true).getCompanyDetails(account.getCompanyId()));
            CoreUtils.write(context, CoreUtils.companyPref, company);
            ArrayList<Site> sites = getSites(company.id);
            CompanyDetails companyDetails = new CompanyDetails();
            companyDetails.setId(company.id);
            companyDetails.setName(company.name);
            companyDetails.setTenantId(company.tenantId == null ? 0 : company.tenantId);
            companyDetails.setKioskPort(company.kioskPort == null ? 9000 : company.kioskPort);
            companyDetails.setPinLength(company.pinLength == null ? 4 : company.pinLength);
            companyDetails.setSiteList(sites);
            response.getBundle().putParcelableArrayList(CoreUtils.sitesKey, sites);
            response.getBundle().putParcelable(CoreUtils.companyKey, companyDetails);
            response.getBundle().putParcelable(CoreUtils.dataKey, companyDetails);
        } catch (Exception e) {
            fail(response, e);
        }
        CoroutineUtils.sendDataBackToKioskUi(response, CODE_REGISTER_COMPANY_ADMIN);
    }

    /** Marks a response failed with the error's message, which also goes under the payload key. */
    public static void fail(Response response, Exception e) {
        Log.e(TAG, "failed: " + e);
        response.setSuccess(false);
        response.setMessage(describe(e));
        response.getBundle().putString(CoreUtils.dataKey, response.getMessage());
    }

    public static void getAllCabinetsJob() {
        Response response = response(true, null);
        try {
            Company company = getCompany();
            ArrayList<Site> sites = getSites(company.id);
            List<Integer> siteIds = new ArrayList<>();
            for (Site site : sites) {
                siteIds.add(site.getId());
            }
            ArrayList<Cabinet> cabinets = new ArrayList<>();
            for (int page = 0; ; page++) {
                List<RegisterCabinetResponse> part = CoroutineUtils.fetch(CoroutineUtils.api(true).getAllCabinets(page, CoroutineUtils.PAGE_SIZE));
                if (part == null) {
                    break;
                }
                for (RegisterCabinetResponse cabinet : part) {
                    if (cabinet.siteId != null && siteIds.contains(cabinet.siteId)) {
                        cabinets.add(new Cabinet(cabinet.id == null ? 0 : cabinet.id, cabinet.name, cabinet.siteId));
                    }
                }
                if (part.size() < CoroutineUtils.PAGE_SIZE) {
                    break;
                }
            }
            response.getBundle().putParcelableArrayList(CoreUtils.sitesKey, sites);
            response.getBundle().putParcelableArrayList(CoreUtils.cabinetsKey, cabinets);
            response.getBundle().putParcelableArrayList(CoreUtils.dataKey, cabinets);
        } catch (Exception e) {
            fail(response, e);
        }
        CoroutineUtils.sendDataBackToKioskUi(response, CODE_ALL_CABINETS);
    }

    /** The names of the set-up cabinet, its site and company, in a bundle. */
    public static Bundle cabinetNames(RegisterCabinetResponse cabinet) {
        Site site = CoreUtils.read(context, CoreUtils.sitePref, Site.class);
        Company company = CoreUtils.read(context, CoreUtils.companyPref, Company.class);
        Bundle names = new Bundle();
        names.putString(CoreUtils.companyNameKey, company == null ? "" : company.name);
        names.putString(CoreUtils.siteNameKey, site == null ? "" : site.getName());
        names.putString(CoreUtils.cabinetNameKey, cabinet == null ? "" : cabinet.name);
        names.putInt(CoreUtils.cabinetIdKey, cabinet == null || cabinet.id == null ? 0 : cabinet.id);
        return names;
    }

    public static void registerCabinetJob(Cabinet cabinet) {
        Response response = response(true, null);
        try {
            RegisterCabinet registerCabinet = new RegisterCabinet();
            registerCabinet.siteId = cabinet.getSiteId();
            registerCabinet.name = cabinet.getName();
            registerCabinet.cabinetName = cabinet.getName();
            registerCabinet.location = cabinet.getLocation();
            registerCabinet.connectivityMethod = cabinet.getConnectivityMethod();
            registerCabinet.externalWiFiSSID = cabinet.getExternalWiFiSSID();
            registerCabinet.externalWiFiPassword = cabinet.getExternalWiFiPassword();
            registerCabinet.deviceSerialNumber = CoroutineUtils.getDeviceSerial(context);
            RegisterCabinetResponse registered = CoroutineUtils.fetch(CoroutineUtils.api(true).registerNewCabinet(registerCabinet));
            CoreUtils.write(context, CoreUtils.cabinetPref, registered);
            for (Site site : getSites(getCompany().id)) {
                if (site.getId() == cabinet.getSiteId()) {
                    CoreUtils.write(context, CoreUtils.sitePref, site);
                    registered.siteName = site.getName();
                }
            }
            registered.ipAddress = getIpAddress();
            registered.hostName = getHostName();
            registered.coreAppVersion = getVersionName(context);
            registered.uiAppVersion = CoreUtils.getString(context, CoreUtils.uiVersionPref);
            try {
                registered = CoroutineUtils.updateCabinet(registered);
                CoreUtils.write(context, CoreUtils.configPref, CoroutineUtils.fetch(CoroutineUtils.api(true).getBleTimeoutConfigurations(registered.id)));
            } catch (Exception e) {
                Log.e(TAG, "registerCabinet: " + e.getLocalizedMessage());
            }
            CoreUtils.write(context, CoreUtils.cabinetPref, registered);
            Bundle names = cabinetNames(registered);
            response.getBundle().putBundle(CoreUtils.cabinetKey, names);
            response.getBundle().putBundle(CoreUtils.dataKey, names);
            afterCabinetSetUp();
        } catch (Exception e) {
            fail(response, e);
        }
        CoroutineUtils.sendDataBackToKioskUi(response, CODE_REGISTER_CABINET);
    }

    public static void checkInNmcJob(String serial, String status) {
        Response response = response(true, null);
        try {
            DatabaseHelper helper = CoroutineUtils.getDbHelper();
            Devices device = helper.getDeviceBySerial(serial);
            if (device == null) {
                throw new IllegalArgumentException("Unknown device " + serial);
            }
            device.setStatus(Integer.parseInt(status.trim()));
            device.setLastUpdated(CoroutineUtils.isoNow());
            device.setLastStatusUpdate(CoroutineUtils.isoNow());
            device.setServerUpdated(false);
            helper.addDevice(device);
            try {
                CoroutineUtils.fetch(CoroutineUtils.api(true).updateAllDevices(CoroutineUtils.toBatch(Collections.singletonList(device), getCabinet())));
                device.setServerUpdated(true);
                device.setServerUpdateTime(CoroutineUtils.isoNow());
                helper.addDevice(device);
            } catch (Exception e) {
                // the cabinet status loop sends it again
                CoroutineUtils.printErrorLogs(TAG, "ChckInNmc: " + e.getLocalizedMessage());
            }
            Utils.notifyKioskUi(CODE_DASHBOARD);
            Utils.notifyKioskUi(CODE_DEVICE_LIST);
        } catch (Exception e) {
            fail(response, e);
            CoroutineUtils.sendDataBackToKioskUi(response, CODE_MESSAGE);
        }
    }

    public static void registerNmcDeviceJob(String serialNumber, String modelNumber, String deviceName) {
        Response response = response(true, null);
        try {
            RegisterCabinetResponse cabinet = getCabinet();
            if (cabinet == null) {
                throw new IllegalStateException("The cabinet is not set up");
            }
            RegisterDevice registerDevice = new RegisterDevice();
            registerDevice.deviceSerial = serialNumber;
            registerDevice.name = deviceName == null || deviceName.isEmpty() ? modelNumber : deviceName;
            registerDevice.deviceType = AssetType.NON_MC;
            registerDevice.cabinetId = cabinet.id;
            registerDevice.cabinetName = cabinet.name;
            registerDevice.siteId = cabinet.siteId;
            registerDevice.tenantId = cabinet.tenantId;
            RegisterDeviceResponse registered = CoroutineUtils.fetch(CoroutineUtils.api(true).registerNewDevice(registerDevice));
            RegisterBlockKt.RegisterBlock(Collections.singletonList(registered), CoroutineUtils.getDbHelper());
            response.getBundle().putString(CoreUtils.deviceKey, registered.deviceSerial);
            response.getBundle().putString(CoreUtils.dataKey, registered.deviceSerial);
            Utils.notifyKioskUi(CODE_DASHBOARD);
        } catch (Exception e) {
            fail(response, e);
        }
        CoroutineUtils.sendDataBackToKioskUi(response, CODE_REGISTER_NMC_DEVICE);
    }

    public static void updateCredentialsJob(String username, String password) {
        Response response = response(true, null);
        try {
            login(username, password);
        } catch (Exception e) {
            fail(response, e);
        }
        CoroutineUtils.sendDataBackToKioskUi(response, CODE_CREDENTIALS);
    }

    /**
     * The unattended setup from the managed configuration: the admin logs in, the configured site (else the
     * first) gets a cabinet of the configured name, then the device server and the syncs start. A failure is
     * shown once in the UI.
     */
    public void startAutomatedRegistrationProcess() {
        executor.execute(() -> {
            CoreUtils.readAndSaveConfig(context);
            SharedPreferences prefs = CoreUtils.prefs(context);
            String username = prefs.getString(CoreUtils.adminUsernamePref, null);
            String password = prefs.getString(CoreUtils.adminPasswordPref, null);
            String cabinetName = prefs.getString(CoreUtils.cabinetNamePref, null);
            if (getCabinet() != null || username == null || password == null || cabinetName == null || cabinetName.isEmpty()) {
                return;
            }
            try {
                login(username, password);
                ArrayList<Site> sites = getSites(getCompany().id);
                int siteId = prefs.getInt(CoreUtils.siteIdPref, 0);
                Site chosen = null;
                for (Site site : sites) {
                    if (site.getId() == siteId || (siteId == 0 && chosen == null)) {
                        chosen = site;
                    }
                }
                if (chosen == null) {
                    throw new IllegalStateException("No site " + siteId);
                }
                Cabinet cabinet = new Cabinet(0, cabinetName, chosen.getId());
                registerCabinetJob(cabinet);
            } catch (Exception e) {
                Response response = response(true, null);
                fail(response, e);
                try {
                    EntryRegistry.getDefaultEntry().put(CoreUtils.showedFailedAutoMsg, true);
                } catch (Exception ignored) {
                    Log.e(TAG, "startAutomatedRegistrationProcess: " + ignored.getLocalizedMessage());
                }
                CoroutineUtils.sendDataBackToKioskUi(response, CODE_MESSAGE);
            }
        });
    }

    /** The network address changed: the portal gets the cabinet's new address, the UI the new QR code. */
    public void updateIpAddressOnPortal() {
        executor.execute(() -> {
            if (getCabinet() == null) {
                return;
            }
            try {
                CoroutineUtils.verifyAndUpdateConnectivityMethod();
            } catch (Exception e) {
                Log.e(TAG, "updateIpAddressOnPortal: " + e.getLocalizedMessage());
            }
            CoroutineUtils.sendDataBackToKioskUi(qrCodeResponse(), CODE_QR_CODE);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isRunning = true;
        context = getApplicationContext();
        EntryRegistry.setContext(context);
        CoreUtils.readAndSaveConfig(context);
        CoroutineUtils.dbHelper = DatabaseHelper.getInstance(context);
        registerReceivers();
        if (getCabinet() != null) {
            afterCabinetSetUp();
        } else {
            executor.execute(new AutoRegistrationTask(this));
        }
    }

    public void registerReceivers() {
        register(new IpUpdateReceiver(this), new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        register(new ConfigReceiver(this), new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        register(new KioskSyncReceiver(this), new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        register(new KioskBroadcastReceiver(this), new IntentFilter(getPackageName() + ACTION_AUTO_REGISTRATION));
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        receivers.add(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        isRunning = true;
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_STICKY;
    }

    public Notification buildNotification() {
        CharSequence label = getApplicationInfo().loadLabel(getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(label)
                .setOngoing(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        for (BroadcastReceiver receiver : receivers) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e(TAG, "onDestroy: " + e.getLocalizedMessage());
            }
        }
        receivers.clear();
        CoreJobs.stopPeriodicJobs();
        if (cSocket != null) {
            cSocket.stop();
            cSocket = null;
        }
        if (uiConnection != null && kioskUiInterface != null) {
            try {
                context.unbindService(uiConnection);
            } catch (Exception e) {
                Log.e(TAG, "onDestroy: " + e.getLocalizedMessage());
            }
        }
        kioskUiInterface = null;
        isRunning = false;
        instance = null;
        super.onDestroy();
    }

    /** The binder the UI gets: each request is answered at once, its result is pushed to the UI later. */
    public class CoreBinder extends Binder implements KioskCoreInterface {

        @Override
        public boolean showCredentialsDialog() {
            boolean asked;
            try {
                asked = EntryRegistry.getDefaultEntry().contains(CoreUtils.showDialog);
            } catch (Exception e) {
                asked = false;
            }
            return getCabinet() != null && (tokenExpired || asked);
        }

        @Override
        public Response getCabinetInfo() {
            RegisterCabinetResponse cabinet = getCabinet();
            Response response = response(cabinet != null, cabinet == null ? "The cabinet is not set up" : null);
            Bundle bundle = response.getBundle();
            Bundle names = cabinetNames(cabinet);
            bundle.putAll(names);
            Response qrCode = qrCodeResponse();
            bundle.putString(CoreUtils.showQrCodeKey, String.valueOf(qrCode.isSuccess()));
            if (qrCode.isSuccess()) {
                bundle.putParcelable(CoreUtils.qrCodeKey, qrCode.getBundle().getParcelable(CoreUtils.qrCodeKey));
            }
            // MainActivity shows the setup screens when the name it reads is empty
            bundle.putString(CoreUtils.dataKey, names.getString(CoreUtils.cabinetNameKey));
            return response;
        }

        @Override
        public Response registerCabinet(Cabinet cabinet) {
            if (cabinet == null || cabinet.getName() == null || cabinet.getName().isEmpty()) {
                return response(false, "No cabinet name");
            }
            executor.execute(() -> registerCabinetJob(cabinet));
            return response(true, null);
        }

        @Override
        public Response syncCabinet(int did) {
            if (did <= 0) {
                return response(false, "No cabinet chosen");
            }
            CoreUtils.prefs(context).edit().putInt(CoreUtils.selectedCabinetPref, did).apply();
            CoreJobs.launchCabinetSync();
            return response(true, null);
        }

        @Override
        public Response getDeviceList(int did) {
            Utils.notifyKioskUi(CODE_DEVICE_LIST);
            return response(true, null);
        }

        @Override
        public Response ChckInNmc(String serial, String status) {
            if (serial == null || serial.isEmpty() || status == null || status.isEmpty()) {
                return response(false, "No device serial or status");
            }
            executor.execute(() -> checkInNmcJob(serial, status));
            return response(true, null);
        }

        @Override
        public void uiVersion(String ver) {
            CoreUtils.write(context, CoreUtils.uiVersionPref, ver);
            executor.execute(() -> {
                RegisterCabinetResponse cabinet = getCabinet();
                if (cabinet != null && ver != null && !ver.equals(cabinet.uiAppVersion) && !tokenExpired) {
                    cabinet.uiAppVersion = ver;
                    try {
                        CoroutineUtils.updateCabinet(cabinet);
                    } catch (Exception e) {
                        Log.e(TAG, "uiVersion: " + e.getLocalizedMessage());
                    }
                }
            });
        }

        @Override
        public Response setLogs(boolean active) {
            try {
                EntryRegistry.getDefaultEntry().putBoolean(CoreUtils.logs, active);
                return response(true, null);
            } catch (Exception e) {
                return response(false, describe(e));
            }
        }

        @Override
        public Response getAllCabinets() {
            executor.execute(KioskCoreService::getAllCabinetsJob);
            return response(true, null);
        }

        @Override
        public Response getQrCode() {
            Response response = qrCodeResponse();
            if (response.isSuccess()) {
                executor.execute(() -> CoroutineUtils.sendDataBackToKioskUi(qrCodeResponse(), CODE_QR_CODE));
            }
            return response;
        }

        @Override
        public String getCoreVersion() {
            return getVersionName(context);
        }

        @Override
        public RegisterCabinetParcelable aboutCabinet() {
            RegisterCabinetResponse cabinet = getCabinet();
            if (cabinet == null) {
                return null;
            }
            Bundle names = cabinetNames(cabinet);
            BleTimeoutResponse config = CoroutineUtils.getConfig();
            RegisterCabinetParcelable about = new RegisterCabinetParcelable();
            about.id = cabinet.id == null ? 0 : cabinet.id;
            about.name = cabinet.name;
            about.siteName = names.getString(CoreUtils.siteNameKey);
            about.companyName = names.getString(CoreUtils.companyNameKey);
            about.ipAddress = cabinet.ipAddress;
            about.hostName = cabinet.hostName;
            about.connectivityMethod = cabinet.connectivityMethod;
            about.deviceSerialNumber = cabinet.deviceSerialNumber;
            about.coreAppVersion = getVersionName(context);
            about.uiAppVersion = CoreUtils.getString(context, CoreUtils.uiVersionPref);
            about.kioskPort = config.kioskPort == null ? 9000 : config.kioskPort;
            about.pinLength = config.pinLength == null ? 4 : config.pinLength;
            about.allowNmc = Boolean.TRUE.equals(config.allowNmc);
            return about;
        }

        @Override
        public Response updateCredentials(String cabServer, String cabKey) {
            if (cabServer == null || cabServer.isEmpty() || cabKey == null || cabKey.isEmpty()) {
                return response(false, "No user name or password");
            }
            executor.execute(() -> updateCredentialsJob(cabServer, cabKey));
            return response(true, null);
        }

        @Override
        public Response registerCompanyAdmin(String username, String password) {
            if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                return response(false, "No user name or password");
            }
            executor.execute(() -> registerCompanyAdminJob(username, password));
            return response(true, null);
        }

        @Override
        public Response registerNMCDevice(String serialNumber, String modelNumber, String deviceName) {
            if (serialNumber == null || serialNumber.isEmpty()) {
                return response(false, "No device serial");
            }
            executor.execute(() -> registerNmcDeviceJob(serialNumber, modelNumber, deviceName));
            return response(true, null);
        }

        @Override
        public Response getDashboardInfo() {
            Utils.notifyKioskUi(CODE_DASHBOARD);
            return response(true, null);
        }
    }
}
