package com.taldedor.kioskcore.Server;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.taldedor.common.Dashboard;
import com.taldedor.common.Response;
import com.taldedor.common.Utils;
import com.taldedor.kioskcore.deviceServer.WorkerRunnable;
import com.taldedor.kioskcore.deviceServer.dtoResponse;
import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskcore.portal.cabinet.BleTimeoutResponse;
import com.taldedor.kioskcore.portal.cabinet.Company;
import com.taldedor.kioskcore.portal.cabinet.RegisterCabinetResponse;
import com.taldedor.kioskcore.portal.cabinet.Site;
import com.taldedor.kioskcore.portal.device.CabinetDeviceBatchDTO;
import com.taldedor.kioskcore.portal.device.DeviceInternalUser;
import com.taldedor.kioskcore.portal.device.DtoDeviceAlias;
import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse;
import com.taldedor.kioskcore.portal.device.UpdateDevice;
import com.taldedor.kioskcore.portal.device.dtogetAlias;
import com.taldedor.roomDb.DatabaseHelper;
import com.taldedor.roomDb.model.DeviceCounts;
import com.taldedor.roomDb.model.Devices;
import com.taldedor.roomDb.model.Users;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import app.core.AliasSyncTask;
import app.core.ApiClient;
import app.core.EntryRegistry;
import app.core.HttpCall;
import app.core.HttpResponse2;
import app.core.PortalApi;
import app.core.RegisterBlockKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The work of the core's jobs (KioskSyncTask, the periodic and cabinet sync coroutines, the dashboard loaders):
 * portal calls through ApiClient, database work through DatabaseHelper and the hand-over of results to the UI.
 * The jobs run on the IO dispatcher, so these calls block.
 */
public class CoroutineUtils {
    public static final String TAG = "CoroutineUtils";
    public static final int PAGE_SIZE = 100;

    public static DatabaseHelper dbHelper;
    /** The users the handheld devices may log in with, sent to them with each reply (DeviceSocketListener). */
    public static List<DeviceInternalUser> deviceInternalUsers = new ArrayList<>();
    public static String portalVersion;

    /** A portal answer that isn't a success: its HTTP code and message. */
    public static class PortalError extends IOException {
        public final int code;

        public PortalError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void printErrorLogs(String tag, String message) {
        try {
            if (Boolean.TRUE.equals(EntryRegistry.getDefaultEntry().getBoolean(CoreUtils.logs, false))) {
                Log.e(tag, message);
            }
        } catch (Exception e) {
            Log.e(TAG, message);
        }
    }

    public static PortalApi api(boolean requireToken) {
        return ApiClient.getInstance(KioskCoreService.context).getService(requireToken);
    }

    public static <T> T fetch(HttpCall<T> call) throws IOException {
        return fetch(call, true);
    }

    /**
     * Runs a portal call and gives its body; a failure becomes a PortalError (a 401 on a call that carried the
     * token also marks the token expired; the admin sign-in carries none).
     */
    public static <T> T fetch(HttpCall<T> call, boolean withToken) throws IOException {
        CoreUtils.restClients++;
        HttpResponse2<T> response;
        try {
            response = call.execute();
        } finally {
            CoreUtils.restClients--;
        }
        if (response.isSuccessful()) {
            return response.body();
        }
        String message = null;
        try {
            if (response.errorBody() != null) {
                message = response.errorBody().string();
            }
        } catch (Exception e) {
            Log.e(TAG, "fetch: " + e.getLocalizedMessage());
        }
        if (response.code() == 401 && withToken) {
            KioskCoreService.onTokenExpired();
        }
        if (message == null || message.isEmpty()) {
            message = "HTTP " + response.code();
        }
        throw new PortalError(response.code(), message);
    }

    public static DatabaseHelper getDbHelper() {
        if (dbHelper == null && KioskCoreService.context != null) {
            dbHelper = DatabaseHelper.getInstance(KioskCoreService.context);
        }
        return dbHelper;
    }

    public static RegisterCabinetResponse getCabinet() {
        return CoreUtils.read(KioskCoreService.context, CoreUtils.cabinetPref, RegisterCabinetResponse.class);
    }

    public static BleTimeoutResponse getConfig() {
        BleTimeoutResponse config = CoreUtils.read(KioskCoreService.context, CoreUtils.configPref, BleTimeoutResponse.class);
        return config == null ? new BleTimeoutResponse() : config;
    }

    /** Every device of this cabinet on the portal, page by page. */
    public static List<RegisterDeviceResponse> getCabinetDevices(int cabinetId) throws IOException {
        List<RegisterDeviceResponse> devices = new ArrayList<>();
        for (int page = 0; ; page++) {
            List<RegisterDeviceResponse> part = fetch(api(true).getAllDevices(cabinetId, page, PAGE_SIZE));
            if (part == null) {
                break;
            }
            devices.addAll(part);
            if (part.size() < PAGE_SIZE) {
                break;
            }
        }
        return devices;
    }

    /** Stores the users of the cabinet's site in the database. */
    public static void getAllUsers(String label) throws IOException {
        RegisterCabinetResponse cabinet = getCabinet();
        if (cabinet == null) {
            return;
        }
        List<Users> users = new ArrayList<>();
        for (int page = 0; ; page++) {
            List<Users> part = fetch(api(true).getAllUsersBySiteId(page, PAGE_SIZE, cabinet.siteId));
            if (part == null) {
                break;
            }
            users.addAll(part);
            if (part.size() < PAGE_SIZE) {
                break;
            }
        }
        printErrorLogs(TAG, label + users.size());
        getDbHelper().addAllUsers(users);
    }

    /** Stores the cabinet's non-MC devices from the portal. */
    public static void getAllNmcCabinetDevices() throws IOException {
        RegisterCabinetResponse cabinet = getCabinet();
        if (cabinet == null) {
            return;
        }
        List<RegisterDeviceResponse> nmcDevices = new ArrayList<>();
        for (RegisterDeviceResponse device : getCabinetDevices(cabinet.id)) {
            if (device.deviceType == AssetType.NON_MC) {
                nmcDevices.add(device);
            }
        }
        RegisterBlockKt.RegisterBlock(nmcDevices, getDbHelper());
    }

    /** Builds the list of users the devices may log in with and sends it to the devices the cabinet knows. */
    public static void sendDeviceInternalUsersToDevice() {
        List<DeviceInternalUser> list = new ArrayList<>();
        for (Users user : getDbHelper().getAllUsers()) {
            DeviceInternalUser internalUser = new DeviceInternalUser();
            internalUser.setId(user.getId());
            internalUser.setLogin(user.getLogin());
            internalUser.setDeviceLogin(user.getDeviceLogin());
            internalUser.setPinCode(user.getPinCode());
            internalUser.setFirstName(user.getFirstName());
            internalUser.setLastName(user.getLastName());
            internalUser.setEmail(user.getEmail());
            list.add(internalUser);
        }
        deviceInternalUsers = list;
        if (KioskCoreService.cSocket == null) {
            return;
        }
        dtoResponse message = new dtoResponse(null, null, null);
        message.deviceInternalUsers = list;
        String json = CoreUtils.gson.toJson(message);
        int port = getConfig().kioskPort == null ? 9000 : getConfig().kioskPort;
        for (Devices device : getDbHelper().getAllDevices()) {
            if (device.getDeviceType() == AssetType.MC && device.getIpAddress() != null && !device.getIpAddress().isEmpty()) {
                KioskCoreService.cSocket.send(device.getIpAddress(), port, json);
            }
        }
    }

    /** Gives the devices the friendly names (aliases) set on the portal since the last sync. */
    public static void getDevicesAlias() throws IOException {
        RegisterCabinetResponse cabinet = getCabinet();
        Company company = CoreUtils.read(KioskCoreService.context, CoreUtils.companyPref, Company.class);
        if (cabinet == null) {
            return;
        }
        dtogetAlias request = new dtogetAlias();
        request.companyId = company == null ? null : company.id;
        request.siteId = cabinet.siteId;
        request.cabinetId = cabinet.id;
        request.lastSyncInstant = CoreUtils.getString(KioskCoreService.context, CoreUtils.aliasSyncPref);
        String now = isoNow();
        final List<DtoDeviceAlias> aliases = fetch(api(true).getDeviceAlis(request));
        CoreUtils.write(KioskCoreService.context, CoreUtils.aliasSyncPref, now);
        if (aliases == null || aliases.isEmpty()) {
            return;
        }
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new AliasSyncTask(aliases).run(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Removes the local devices that the portal no longer lists for this cabinet (sent to repair, written off). */
    public static void getRmaBerDevices() throws IOException {
        removeDevicesGoneFromPortal();
    }

    /** Removes the local devices that the portal no longer lists for this cabinet (reported lost). */
    public static void getLostDevices() throws IOException {
        removeDevicesGoneFromPortal();
    }

    public static void removeDevicesGoneFromPortal() throws IOException {
        RegisterCabinetResponse cabinet = getCabinet();
        if (cabinet == null) {
            return;
        }
        Set<String> serials = new HashSet<>();
        for (RegisterDeviceResponse device : getCabinetDevices(cabinet.id)) {
            serials.add(device.deviceSerial);
        }
        for (Devices device : getDbHelper().getAllDevices()) {
            if (device.isDeviceAddedOnPortal() && !serials.contains(device.serial)) {
                getDbHelper().deleteDevice(device);
            }
        }
    }

    /** Stores every device of the cabinet from the portal. */
    public static void getAllLatestCabinetDevices() throws IOException {
        RegisterCabinetResponse cabinet = getCabinet();
        if (cabinet == null) {
            return;
        }
        RegisterBlockKt.RegisterBlock(getCabinetDevices(cabinet.id), getDbHelper());
    }

    /** Clears the user of devices whose logged-in user is no longer a user of the site. */
    public static void updateInvalidLoginDevices() {
        Set<String> emails = new HashSet<>();
        for (Users user : getDbHelper().getAllUsers()) {
            if (user.getEmail() != null) {
                emails.add(user.getEmail());
            }
        }
        for (Devices device : getDbHelper().getAllDevices()) {
            String userName = device.getUserName();
            if (userName != null && !userName.isEmpty() && !emails.contains(userName)) {
                getDbHelper().removeUserMapping(userName);
            }
        }
    }

    /** Gives the Bluetooth adapter the cabinet's name, so that devices find the cabinet by name. */
    public static void checkBluetoothName() {
        try {
            RegisterCabinetResponse cabinet = getCabinet();
            BluetoothManager manager = (BluetoothManager) KioskCoreService.context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
            if (cabinet != null && adapter != null && cabinet.name != null && !cabinet.name.equals(adapter.getName())) {
                adapter.setName(cabinet.name);
            }
        } catch (SecurityException e) {
            printErrorLogs(TAG, "checkBluetoothName: " + e.getLocalizedMessage());
        }
    }

    /** Tells the portal the cabinet's current network address and name when they changed. */
    public static void verifyAndUpdateConnectivityMethod() throws IOException {
        RegisterCabinetResponse cabinet = getCabinet();
        if (cabinet == null) {
            return;
        }
        String ipAddress = KioskCoreService.getIpAddress();
        String hostName = KioskCoreService.getHostName();
        if (!same(ipAddress, cabinet.ipAddress) || !same(hostName, cabinet.hostName)) {
            cabinet.ipAddress = ipAddress;
            cabinet.hostName = hostName;
            updateCabinet(cabinet);
        }
    }

    public static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** PUT /api/cabinets and keeps what the portal answers. */
    public static RegisterCabinetResponse updateCabinet(RegisterCabinetResponse cabinet) throws IOException {
        RegisterCabinetResponse updated = fetch(api(true).updateCabinet(cabinet));
        if (updated == null) {
            updated = cabinet;
        }
        CoreUtils.write(KioskCoreService.context, CoreUtils.cabinetPref, updated);
        return updated;
    }

    public static void getLatestPortalVersion() throws IOException {
        portalVersion = fetch(api(true).getPortalVersion());
        CoreUtils.write(KioskCoreService.context, CoreUtils.portalVersionPref, portalVersion);
    }

    /** This kiosk's serial number (the hardware serial where the app may read it, else the Android id). */
    @SuppressWarnings("deprecation")
    public static String getDeviceSerial(Context context) {
        String serial = null;
        try {
            serial = Build.getSerial();
        } catch (Exception e) {
            Log.e(TAG, "getDeviceSerial: " + e.getLocalizedMessage());
        }
        if (serial == null || serial.isEmpty() || Build.UNKNOWN.equals(serial)) {
            serial = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return serial;
    }

    public static void updateCabinetSerial(String serial) throws IOException {
        RegisterCabinetResponse cabinet = getCabinet();
        if (cabinet != null && serial != null && !serial.equals(cabinet.deviceSerialNumber)) {
            cabinet.deviceSerialNumber = serial;
            updateCabinet(cabinet);
        }
    }

    /** The body of the periodic sync: users and devices. */
    public static void oneMinuteRunnableMethodsKt() {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.core.KioskSyncTaskKt.runKioskSync(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The body of the cabinet status loop: the cabinet's configuration (PIN length, non-MC devices), the devices'
     * changes not yet on the portal, and the portal's reachability for the UI's status bar.
     */
    public static void tenSecondRunnableMethodsKt() {
        RegisterCabinetResponse cabinet = getCabinet();
        if (cabinet == null || KioskCoreService.tokenExpired) {
            return;
        }
        String status = "";
        try {
            BleTimeoutResponse config = fetch(api(true).getBleTimeoutConfigurations(cabinet.id));
            if (config != null) {
                CoreUtils.write(KioskCoreService.context, CoreUtils.configPref, config);
                if (config.pinLength != null) {
                    WorkerRunnable.pinLength = config.pinLength;
                }
                if (KioskCoreService.kioskUiInterface != null) {
                    if (config.pinLength != null) {
                        KioskCoreService.kioskUiInterface.getPinLength(config.pinLength);
                    }
                    KioskCoreService.kioskUiInterface.allowNMC(String.valueOf(config.allowNmc));
                }
            }
            pushUpdatedDevices(cabinet);
        } catch (Exception e) {
            status = e.getLocalizedMessage() == null ? e.toString() : e.getLocalizedMessage();
            printErrorLogs(TAG, "tenSecondRunnableMethodsKt: " + status);
        }
        if (KioskCoreService.kioskUiInterface != null) {
            KioskCoreService.kioskUiInterface.updateStatus(status);
        }
    }

    /** Sends the devices whose status changed here and is not on the portal yet (PUT cabinet-devices-bulk). */
    public static void pushUpdatedDevices(RegisterCabinetResponse cabinet) throws IOException {
        List<Devices> changed = new ArrayList<>();
        for (Devices device : getDbHelper().getAllDevices()) {
            if (Boolean.FALSE.equals(device.getServerUpdated())) {
                changed.add(device);
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        fetch(api(true).updateAllDevices(toBatch(changed, cabinet)));
        for (Devices device : changed) {
            device.setServerUpdated(true);
            device.setServerUpdateTime(isoNow());
            getDbHelper().addDevice(device);
        }
    }

    public static CabinetDeviceBatchDTO toBatch(List<Devices> devices, RegisterCabinetResponse cabinet) {
        List<UpdateDevice> updates = new ArrayList<>();
        for (Devices device : devices) {
            UpdateDevice update = new UpdateDevice();
            update.setId(device.getId() == 0 ? null : device.getId());
            update.setName(device.getFriendlyName());
            update.setDeviceSerial(device.serial);
            update.setStatus(String.valueOf(device.getStatus()));
            update.setBatteryLevel(device.getBattery());
            update.setCabinetId(cabinet == null ? null : cabinet.id);
            update.setLastStatusUpdate(device.getLastStatusUpdate());
            update.setStatusReason(device.getStatusReason());
            update.setAppVersion(device.getAppVersion());
            try {
                update.setUserId(device.getUserId() == null || device.getUserId().isEmpty() ? null : Integer.valueOf(device.getUserId()));
            } catch (NumberFormatException e) {
                update.setUserId(null);
            }
            updates.add(update);
        }
        CabinetDeviceBatchDTO batch = new CabinetDeviceBatchDTO();
        batch.setCabinetDevices(updates);
        return batch;
    }

    public static String isoNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * The synced cabinet with its site and company, for the cabinet sync screen: the success flag, then a bundle
     * with the company, site and cabinet names and the site admin key.
     */
    public static Response getCabinetDetails() {
        Response response = new Response();
        Bundle bundle = new Bundle();
        response.setBundle(bundle);
        try {
            int cabinetId = CoreUtils.prefs(KioskCoreService.context).getInt(CoreUtils.selectedCabinetPref, 0);
            RegisterCabinetResponse cabinet = fetch(api(true).getCabinetDetails(cabinetId));
            Site site = cabinet.siteId == null ? null : fetch(api(true).getSiteDetails(cabinet.siteId));
            Company company = CoreUtils.read(KioskCoreService.context, CoreUtils.companyPref, Company.class);
            Integer companyId = site != null && site.companyId != null ? site.companyId : company == null ? null : company.id;
            if (companyId != null) {
                company = fetch(api(true).getCompanyDetails(companyId));
            }
            if (site != null) {
                cabinet.siteName = site.name;
            }
            cabinet.ipAddress = KioskCoreService.getIpAddress();
            cabinet.hostName = KioskCoreService.getHostName();
            cabinet.coreAppVersion = KioskCoreService.getVersionName(KioskCoreService.context);
            cabinet.uiAppVersion = CoreUtils.getString(KioskCoreService.context, CoreUtils.uiVersionPref);
            cabinet = updateCabinet(cabinet);
            if (site != null) {
                CoreUtils.write(KioskCoreService.context, CoreUtils.sitePref, new com.taldedor.common.Site(site.id, site.name, site.companyId == null ? 0 : site.companyId));
            }
            CoreUtils.write(KioskCoreService.context, CoreUtils.companyPref, company);
            CoreUtils.write(KioskCoreService.context, CoreUtils.configPref, fetch(api(true).getBleTimeoutConfigurations(cabinet.id)));
            KioskCoreService.afterCabinetSetUp();

            Bundle names = new Bundle();
            names.putString(CoreUtils.companyNameKey, company == null ? null : company.name);
            names.putString(CoreUtils.siteNameKey, site == null ? null : site.name);
            names.putString(CoreUtils.cabinetNameKey, cabinet.name);
            names.putInt(CoreUtils.cabinetIdKey, cabinet.id == null ? 0 : cabinet.id);
            names.putString(CoreUtils.siteAdminKey, company == null ? null : company.passCodeUnique);
            response.setSuccess(true);
            bundle.putBundle(CoreUtils.cabinetKey, names);
            bundle.putBundle(CoreUtils.dataKey, names);
        } catch (Exception e) {
            response.setSuccess(false);
            response.setMessage(KioskCoreService.describe(e));
            bundle.putString(CoreUtils.dataKey, response.getMessage());
        }
        return response;
    }

    /**
     * Hands a result to the UI: at once when the UI service is bound, else it is kept (key-value book and
     * CoreUtils.response) and delivered by KioskUiConnection once the UI service is bound.
     */
    public static void sendDataBackToKioskUi(Response response, int code) {
        if (KioskCoreService.kioskUiInterface != null) {
            try {
                deliver(response, code);
                return;
            } catch (Exception e) {
                Log.e(TAG, "sendDataBackToKioskUi: " + e.getLocalizedMessage());
            }
        }
        CoreUtils.response = response;
        try {
            EntryRegistry.getDefaultEntry().put(CoreUtils.ipcResponse, response);
        } catch (Exception e) {
            Log.e(TAG, "sendDataBackToKioskUi: " + e.getLocalizedMessage());
        }
        KioskCoreService.initConnection(code);
    }

    /** Calls the UI's method for a notification code (the codes of KioskUiConnection, and the core's own). */
    public static void deliver(Response response, int code) {
        switch (code) {
            case KioskCoreService.CODE_CREDENTIALS:
                KioskCoreService.kioskUiInterface.updateCredentialsResponse(response);
                break;
            case KioskCoreService.CODE_DASHBOARD:
                KioskCoreService.kioskUiInterface.getDashboardInfo(response);
                break;
            case KioskCoreService.CODE_DEVICE_LIST:
                KioskCoreService.kioskUiInterface.getDeviceList(response);
                break;
            case KioskCoreService.CODE_QR_CODE:
                KioskCoreService.kioskUiInterface.updateQRCode(response);
                break;
            case KioskCoreService.CODE_BLUETOOTH_PROXIMITY:
                KioskCoreService.kioskUiInterface.updateBluetoothProximity(response);
                break;
            case KioskCoreService.CODE_SHOW_CREDENTIALS_DIALOG:
                KioskCoreService.kioskUiInterface.showCredentialsDialog();
                break;
            case KioskCoreService.CODE_MESSAGE:
                KioskCoreService.kioskUiInterface.showMessage(response);
                break;
            case KioskCoreService.CODE_REGISTER_COMPANY_ADMIN:
                KioskCoreService.kioskUiInterface.registerCompanyAdmin(response);
                break;
            case KioskCoreService.CODE_REGISTER_CABINET:
                KioskCoreService.kioskUiInterface.registerCabinet(response);
                break;
            case KioskCoreService.CODE_ALL_CABINETS:
                KioskCoreService.kioskUiInterface.getAllCabinets(response);
                break;
            case KioskCoreService.CODE_SYNC_CABINET:
                KioskCoreService.kioskUiInterface.syncCabinet(response);
                break;
            case KioskCoreService.CODE_REGISTER_NMC_DEVICE:
                KioskCoreService.kioskUiInterface.registerNMCDevice(response);
                break;
            default:
                break;
        }
    }

    /** Takes the user off the device it was logged in on. */
    public static void removeLoggedInUser(String login) {
        Users user = getDbHelper().getUserByDeviceLogin(login);
        String email = user != null && user.getEmail() != null ? user.getEmail() : login;
        getDbHelper().removeLoggedInUser(login, email);
        getDbHelper().removeUserMapping(email);
        Utils.notifyKioskUi(KioskCoreService.CODE_DASHBOARD);
    }

    public static Devices getDeviceBySerialData(String serial, DatabaseHelper helper) {
        if (serial == null || helper == null) {
            return null;
        }
        return helper.getDeviceBySerial(serial);
    }

    public static Dashboard getDashboardInfoKt(boolean flag, DatabaseHelper helper) {
        return toDashboard(helper.getDeviceCounts());
    }

    public static Dashboard getDashboardInfoKt1() {
        return toDashboard(getDbHelper().getDeviceCounts());
    }

    public static Dashboard getDashboardInfoPRDKt(Context context, boolean force) {
        if (force) {
            try {
                getAllLatestCabinetDevices();
            } catch (Exception e) {
                printErrorLogs(TAG, "getDashboardInfoPRDKt: " + e.getLocalizedMessage());
            }
        }
        return toDashboard(DatabaseHelper.getInstance(context).getDeviceCounts());
    }

    public static Dashboard toDashboard(DeviceCounts counts) {
        Dashboard dashboard = new Dashboard();
        if (counts != null) {
            dashboard.setOnChargeMC(counts.onChargeMc);
            dashboard.setOnChargeNMC(counts.onChargeNMc);
            dashboard.setInUseMC(counts.inUseMc);
            dashboard.setInUseNMC(counts.inUseNMc);
            dashboard.setMissingMC(counts.missingMc);
            dashboard.setMissingNMC(counts.missingNMc);
        }
        return dashboard;
    }
}
