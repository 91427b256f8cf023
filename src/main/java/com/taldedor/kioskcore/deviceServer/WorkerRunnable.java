/*
 * Handles one text message from a device. run parses the JSON, unwrapping it first if it arrives
 * as a JSON string. A "serialDevice" key sends it to the alarm path; otherwise it takes the status
 * path. Both paths update or create the device row by serial. The status path may also register
 * the device with the portal, log a user in by PIN (portal first, then the local users table) or
 * log the user out. It then fills the reply with cabinet settings read from stored preferences.
 * The reply goes out through writer when there is one, and the kiosk UI is told to refresh after a
 * successful run.
 */
package com.taldedor.kioskcore.deviceServer;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.SeedKey;
import app.core.StringDecoder;

import android.content.Context;
import android.util.Log;

import app.core.ApiClient;
import app.core.LogoutTaskKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldedor.common.Utils;
import com.taldedor.kioskcore.Server.CoroutineUtils;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskcore.portal.cabinet.BleTimeoutResponse;
import com.taldedor.kioskcore.portal.cabinet.Company;
import com.taldedor.kioskcore.portal.cabinet.RegisterCabinetResponse;
import com.taldedor.kioskcore.portal.device.DeviceAuthDTO;
import com.taldedor.kioskcore.portal.device.RegisterDevice;
import com.taldedor.kioskcore.portal.device.RegisterDeviceResponse;
import com.taldedor.kioskcore.portal.device.VerifyPin;
import com.taldedor.kioskcore.portal.device.VerifyPinResponse;
import com.taldedor.roomDb.DatabaseHelper;
import com.taldedor.roomDb.model.Devices;
import com.taldedor.roomDb.model.Users;

import java.io.PrintWriter;

public class WorkerRunnable implements Runnable {
    /**
     * Set once by the static block when the class loads and not changed anywhere in this class; it
     * is public and static, so every caller reads the same value.
     */
    public static String decodedString;
    /**
     * Sent as pinLength in every status reply by setConfig. It is static and not final, so
     * changing it affects the replies built by all later workers, not just one device.
     */
    public static int pinLength = 4;
    // Decodes the obfuscated value when the class is loaded.
    static {
        String xorKey =  "";
        // The (short) cast keeps only the low 16 bits of each XOR, so the upper 0xffff of the
        // constant drops out, and the result is sign-extended when it is used in int arithmetic
        // below.
        short base = (short) (SeedKey.value() ^ 0xffff8efc);
        short step = (short) (SeedKey.value() ^ 0xffffe659);
        int length = xorKey.length();
        int[] codes = new int[length];

        int index = 0;
        CharCursor cursor = new CharCursor(xorKey);

        // Each source character is turned into a code by the CharDecoder chosen for it, shifted by
        // a mask and turned back. The mask depends on the position through the shared table, which
        // wraps by the modulo, and on step.
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            int code = decoder.toCode(c);
            short tableValue = StringDecoder.table[index % StringDecoder.table.length];
            int offset = index * step;
            int doubled = base + base;
            // Because + binds tighter than ^, this computes tableValue ^ (2*base + index*step),
            // not (tableValue ^ 2*base) + offset.
            int mask = tableValue ^ doubled + offset;
            codes[index] = decoder.fromCode(code + mask);
            ++index;
        }

        // Only the first index codes are used, which is the number of characters the cursor
        // returned.
        decodedString = new String(codes, 0, index);
    }

    /** Reply message of a request that was carried out. */
    public static final String MESSAGE_OK = "OK";
    /** Reply message of a login whose PIN belongs to no user. */
    public static final String MESSAGE_INVALID_PIN = "INVALID_PIN";
    /** Reply message of a request that could not be read or carried out. */
    public static final String MESSAGE_ERROR = "ERROR";

    private static final String TAG = WorkerRunnable.class.getSimpleName();

    public final Context context;
    public final String data;
    public final PrintWriter writer;

    /**
     * One device message: a dtoResponse (status and battery, PIN login, user) or a dtoAlarm (alarm state), read
     * from {@code data}; the reply goes to {@code writer}, which is null for a device's answer to a kiosk message.
     */
    public WorkerRunnable(Context context, String data, PrintWriter writer) {
        this.context = context;
        this.data = data;
        this.writer = writer;
    }

    @Override
    public void run() {
        // Blank or whitespace-only input gets no reply at all, not even ERROR, and the UI is not
        // notified.
        if (data == null || data.trim().isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        String reply;
        try {
            // A device may send its object wrapped as a JSON string. A primitive is therefore
            // parsed a second time, so both forms reach getAsJsonObject. For example, a quoted
            // string holding {"serial":"A1"} yields that object. A bare number or boolean parses
            // to a non-object, and the failure is caught below.
            JsonElement element = JsonParser.parseString(data);
            if (element.isJsonPrimitive()) {
                element = JsonParser.parseString(element.getAsString());
            }
            JsonObject json = element.getAsJsonObject();
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            // Only alarm messages carry serialDevice. Every other object, even one without a
            // serial, takes the status path, which answers ERROR when the serial is missing.
            if (json.has("serialDevice")) {
                reply = gson.toJson(handleAlarm(helper, gson.fromJson(json, dtoAlarm.class)));
            } else {
                reply = gson.toJson(handleDevice(helper, gson.fromJson(json, dtoResponse.class)));
            }
            // The dashboard and device list are refreshed only after handling succeeds; an
            // exception skips this step.
            if (KioskCoreService.kioskUiInterface != null) {
                Utils.notifyKioskUi(KioskCoreService.CODE_DASHBOARD);
                Utils.notifyKioskUi(KioskCoreService.CODE_DEVICE_LIST);
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e));
            dtoResponse error = new dtoResponse();
            error.setMessage(MESSAGE_ERROR);
            reply = gson.toJson(error);
        }
        // A null writer means the message was handled but is not answered. Otherwise the reply is
        // written as one line and flushed at once.
        if (writer != null) {
            writer.println(reply);
            writer.flush();
        }
    }

    /**
     * Applies a status message to the device row and builds the reply. Only non-null request
     * fields overwrite stored values, so a message carrying just a battery level keeps the stored
     * status, address and name. All timestamps share one now. The row is saved once, after portal
     * registration and login or logout, so the portal id and user fields are stored together with
     * the status.
     */
    private dtoResponse handleDevice(DatabaseHelper helper, dtoResponse request) throws InterruptedException {
        dtoResponse reply = new dtoResponse();
        // A null or empty serial is answered with ERROR before the database is touched.
        if (request.getSerial() == null || request.getSerial().isEmpty()) {
            reply.setMessage(MESSAGE_ERROR);
            return reply;
        }
        String now = CoroutineUtils.isoNow();
        Devices device = findDevice(helper, request.getSerial(), now);
        if (request.getStatus() != null) {
            device.setStatus(request.getStatus());
        }
        if (request.getBattery() != null) {
            device.setBattery(request.getBattery());
            // The battery ping time moves only when a battery value arrives, while lastUpdated and
            // lastStatusUpdate move on every message.
            device.setBatteryPingTime(now);
        }
        if (request.getIpAddress() != null) {
            device.setIpAddress(request.getIpAddress());
        }
        if (request.getFriendlyName() != null) {
            device.setFriendlyName(request.getFriendlyName());
        }
        device.setLastUpdated(now);
        device.setLastStatusUpdate(now);
        device.setServerUpdated(false);
        RegisterCabinetResponse cabinet = CoreUtils.read(context, CoreUtils.cabinetPref, RegisterCabinetResponse.class);
        // Registration is attempted only once cabinet preferences exist. It repeats on each
        // message until it succeeds, because a failure leaves the added-on-portal flag false.
        if (cabinet != null && !device.isDeviceAddedOnPortal()) {
            registerOnPortal(cabinet, device);
        }
        // The message starts as OK and can only drop to INVALID_PIN. When both a pin and a
        // username are present, the pin takes precedence.
        reply.setMessage(MESSAGE_OK);
        if (request.getPin() != null) {
            if (!login(helper, cabinet, device, request.getPin())) {
                reply.setMessage(MESSAGE_INVALID_PIN);
            }
        } else if (request.getUsername() != null && request.getUsername().isEmpty()) {
            if (device.getUserId() != null) {
                // the portal and the users table hear of the logout too
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LogoutTaskKt.logoutTask(Long.parseLong(device.getUserId()), continuation));
            }
            device.setUserName("");
            device.setUserId(null);
        }
        // For a device seen for the first time, this is the row's first save.
        helper.addDevice(device);
        reply.setSerial(device.getSerial());
        reply.setStatus(device.getStatus());
        reply.setBattery(device.getBattery());
        reply.setFriendlyName(device.getFriendlyName());
        // After a rejected PIN the reply carries no username, even if an earlier user is still
        // stored on the row.
        reply.setUsername(MESSAGE_INVALID_PIN.equals(reply.getMessage()) ? null : device.getUserName());
        reply.setDid(device.getId());
        // requestCount is echoed back unchanged. When the request omits it, the value is 0.
        reply.setRequestCount(request.getRequestCount());
        setConfig(reply);
        return reply;
    }

    /** Registers the device with the portal (create-or-return) and keeps the portal's id for it. */
    private void registerOnPortal(RegisterCabinetResponse cabinet, Devices device) {
        RegisterDevice register = new RegisterDevice();
        // The name falls back to the serial when the device has no friendly name.
        register.setName(device.getFriendlyName() != null ? device.getFriendlyName() : device.getSerial());
        register.setDeviceSerial(device.getSerial());
        register.setStatus(String.valueOf(device.getStatus()));
        register.setDeviceType(AssetType.MC);
        register.setBatteryLevel(device.getBattery());
        register.setCabinetId(cabinet.id);
        register.setSiteId(cabinet.siteId);
        register.setTenantId(cabinet.tenantId);
        try {
            // The portal's id replaces the device's id, and the flag stops later messages from
            // registering the device again. A null response or id leaves both unchanged.
            // Exceptions are only logged, so the status update still goes ahead.
            RegisterDeviceResponse registered = CoroutineUtils.fetch(ApiClient.getInstance(context).getService(true).registerNewDevice(register));
            if (registered != null && registered.id != null) {
                device.setId(registered.id);
                device.setDeviceAddedOnPortal(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "registerOnPortal: " + e);
        }
    }

    /**
     * Logs the PIN's user in on the device: the portal answers for a device it knows, and the users table (kept in
     * step with the portal) answers when the portal can't. Returns false when no user has this PIN.
     */
    private boolean login(DatabaseHelper helper, RegisterCabinetResponse cabinet, Devices device, String pin) {
        // The portal is asked only when the cabinet is known and the device is registered there;
        // otherwise the local users table decides.
        if (cabinet != null && device.isDeviceAddedOnPortal()) {
            VerifyPin verifyPin = new VerifyPin();
            verifyPin.setDeviceId(device.getId());
            verifyPin.setPassword(pin);
            verifyPin.setStatusUpdateTimeStamp(device.getLastStatusUpdate());
            verifyPin.setAssetType(AssetType.MC);
            try {
                DeviceAuthDTO auth = CoroutineUtils.fetch(ApiClient.getInstance(context).getService(true).verifyUserPin(verifyPin));
                VerifyPinResponse user = auth == null ? null : auth.getUser();
                if (user != null) {
                    setUser(device, user.getId(), user.getEmail() != null ? user.getEmail() : user.getLogin(),
                            user.getFirstName(), user.getLastName(), user.getEmail());
                    return true;
                }
                // When the portal answers without a user, the result is false at once and the
                // local table is not consulted.
                return false;
            } catch (Exception e) {
                // On an exception the code falls through to the local lookup below, so a PIN can
                // still work while the portal cannot be reached.
                Log.e(TAG, "verifyUserPin: " + e);
            }
        }
        Users user = null;
        // This is a linear scan where the first user with a matching PIN wins, so duplicate PINs
        // resolve in list order. The pin is never null here, because handleDevice checks it first.
        for (Users each : helper.getAllUsers()) {
            if (pin.equals(each.getPinCode())) {
                user = each;
                break;
            }
        }
        if (user == null) {
            return false;
        }
        // The local path takes the contact email from getContactEmail, while the portal path uses
        // the user's email.
        setUser(device, user.getId(), user.getEmail() != null ? user.getEmail() : user.getLogin(),
                user.getFirstName(), user.getLastName(), user.getContactEmail());
        return true;
    }

    /**
     * Copies one user onto the device row; a null id gives a null userId. userName is also kept as
     * lastUserName, which the logout path does not clear.
     */
    private static void setUser(Devices device, Integer id, String userName, String firstName, String lastName, String contactEmail) {
        device.setUserId(id == null ? null : String.valueOf(id));
        device.setUserName(userName);
        device.setLastUserName(userName);
        device.setFirstName(firstName);
        device.setLastName(lastName);
        device.setContactEmail(contactEmail);
    }

    /** The cabinet's settings for its devices, as the core keeps them from the portal. */
    private void setConfig(dtoResponse reply) {
        // The PIN length is sent even when no config is stored.
        reply.setPinLength(pinLength);
        BleTimeoutResponse config = CoreUtils.read(context, CoreUtils.configPref, BleTimeoutResponse.class);
        // Without stored config these settings stay null, and the default Gson leaves null fields
        // out of the reply.
        if (config != null) {
            reply.setKioskPort(config.kioskPort);
            reply.setAlarmEnabled(config.alarmEnabled);
            reply.setShiftDuration(config.shift_timeout);
            reply.setBluetoothProximity(config.bluetoothProximityEnabled);
            reply.setAppSwitchBackInterval(config.appSwitchBackInterval);
            reply.setAppLoginOnReboot(config.appLoginOnReboot);
        }
        Company company = CoreUtils.read(context, CoreUtils.companyPref, Company.class);
        if (company != null) {
            reply.setCompanyId(company.id);
        }
        // The shared list is attached only when it is non-empty; otherwise the field stays null.
        if (CoroutineUtils.deviceInternalUsers != null && !CoroutineUtils.deviceInternalUsers.isEmpty()) {
            reply.setDeviceInternalUsers(CoroutineUtils.deviceInternalUsers);
        }
    }

    /**
     * Stores a device's alarm state and echoes the incoming message back as the reply. An empty or
     * missing serial returns an empty dtoAlarm without touching the database.
     */
    private dtoAlarm handleAlarm(DatabaseHelper helper, dtoAlarm alarm) {
        if (alarm.getSerialDevice() == null || alarm.getSerialDevice().isEmpty()) {
            return new dtoAlarm();
        }
        String now = CoroutineUtils.isoNow();
        Devices device = findDevice(helper, alarm.getSerialDevice(), now);
        // The raw text is kept as the squawk status, and it is also parsed: parseBoolean gives
        // true only for "true" in any case, so null or "1" gives false.
        device.setSquawkStatus(alarm.getStartAlarm());
        device.setSquawkAlarm(Boolean.parseBoolean(alarm.getStartAlarm()));
        // Unlike the status path, this leaves serverUpdated and lastStatusUpdate unchanged.
        device.setLastUpdated(now);
        helper.addDevice(device);
        return alarm;
    }

    /** The stored device with this serial, or a new MC device (a device that is not stored yet registers itself). */
    private static Devices findDevice(DatabaseHelper helper, String serial, String now) {
        Devices device = null;
        try {
            // A RuntimeException from the lookup is logged and treated as no match, so a fresh
            // Devices object is returned and later saved.
            device = helper.getDeviceBySerial(serial);
        } catch (RuntimeException e) {
            Log.e(TAG, "getDeviceBySerial: " + e);
        }
        if (device == null) {
            device = new Devices();
            device.setSerial(serial);
            device.setDeviceType(AssetType.MC);
            device.setCreatedOn(now);
        }
        return device;
    }
}
