package com.taldedor.kioskcore.helpers;

import android.content.Context;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.taldedor.common.Response;
import com.zebra.ams.ui.R;

import app.core.ApiClient;

/**
 * The kiosk core's shared state: the keys of its entries in the default key-value book, the keys of its response
 * bundles, the sync intervals and the managed configuration it keeps in its preferences.
 */
public final class CoreUtils {
    public static final String TAG = "CoreUtils";
    public static final String PREFS = "kiosk_core";

    // Keys in the default key-value book (EntryRegistry.getDefaultEntry()), shared with the UI
    public static String token = "token";
    public static String ipcResponse = "ipc_response";
    public static String showDialog = "show_dialog";
    public static String showedFailedAutoMsg = "showed_failed_auto_msg";
    public static String logs = "logs";
    public static String coreVersion = "core_version";

    // Bundle keys of the responses. The UI reads the payload of each response by the app's hidden key, blank in
    // this tree, so the payload goes under dataKey too, put last.
    public static final String dataKey = "";
    public static final String companyNameKey = "companyName";
    public static final String siteNameKey = "siteName";
    public static final String cabinetNameKey = "cabinetName";
    public static final String cabinetIdKey = "cabinetId";
    public static final String showQrCodeKey = "showQrCode";
    public static final String qrCodeKey = "qrCode";
    public static final String companyKey = "company";
    public static final String sitesKey = "sites";
    public static final String cabinetsKey = "cabinets";
    public static final String cabinetKey = "cabinet";
    public static final String siteAdminKey = "siteAdminKey";
    public static final String dashboardKey = "dashboard";
    public static final String devicesKey = "devices";
    public static final String deviceKey = "device";

    // Keys of the core's preferences
    public static final String cabinetPref = "cabinet";
    public static final String companyPref = "company";
    public static final String sitePref = "site";
    public static final String configPref = "config";
    public static final String uiVersionPref = "ui_version";
    public static final String portalVersionPref = "portal_version";
    public static final String selectedCabinetPref = "selected_cabinet";
    public static final String aliasSyncPref = "alias_sync_instant";
    public static final String portalUrlPref = "portal_url";
    public static final String adminUsernamePref = "admin_username";
    public static final String adminPasswordPref = "admin_password";
    public static final String siteIdPref = "site_id";
    public static final String cabinetNamePref = "cabinet_name";
    public static final String cabinetStatusIntervalPref = "sync_cabinet_and_device_status_interval";
    public static final String userListIntervalPref = "sync_user_and_device_list_interval";

    public static final long DEFAULT_CABINET_STATUS_INTERVAL = 60 * 1000L;
    public static final long DEFAULT_USER_LIST_INTERVAL = 15 * 60000L;

    /** The last response waiting for the UI, when the key-value book can't give it back. */
    public static Response response;
    public static int restClients;
    public static int deviceThreads;

    public static final Gson gson = new Gson();

    private CoreUtils() {
    }

    /** A serial without the alias decoration the portal may add around it (blanks). */
    public static String getOriginalSerial(String serial) {
        if (serial == null) {
            return null;
        }
        return serial.trim();
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** An object kept as JSON in the core's preferences, or null. */
    public static <T> T read(Context context, String key, Class<T> type) {
        if (context == null) {
            return null;
        }
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            Log.e(TAG, "read " + key + ": " + e.getLocalizedMessage());
            return null;
        }
    }

    /** Keeps an object as JSON in the core's preferences; null removes it. */
    public static void write(Context context, String key, Object value) {
        if (context == null) {
            return;
        }
        if (value == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, value instanceof String ? (String) value : gson.toJson(value)).apply();
        }
    }

    public static String getString(Context context, String key) {
        return context == null ? null : prefs(context).getString(key, null);
    }

    /**
     * Reads the managed configuration (app restrictions) and keeps it: the portal address, the admin account and
     * the site and cabinet for the unattended setup, and the sync intervals. Points the portal client at the
     * configured address.
     */
    public static void readAndSaveConfig(Context context) {
        try {
            RestrictionsManager restrictionsManager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
            Bundle restrictions = restrictionsManager == null ? null : restrictionsManager.getApplicationRestrictions();
            if (restrictions != null && !restrictions.isEmpty()) {
                SharedPreferences.Editor editor = prefs(context).edit();
                saveString(editor, restrictions, context.getString(R.string.portal_url_key), portalUrlPref);
                saveString(editor, restrictions, context.getString(R.string.admin_username_key), adminUsernamePref);
                saveString(editor, restrictions, context.getString(R.string.admin_password_key), adminPasswordPref);
                saveString(editor, restrictions, context.getString(R.string.cabinet_name_key), cabinetNamePref);
                String siteIdKey = context.getString(R.string.site_id_key);
                if (restrictions.containsKey(siteIdKey)) {
                    editor.putInt(siteIdPref, restrictions.getInt(siteIdKey));
                }
                String userListKey = context.getString(R.string.sync_user_and_device_list_interval_key);
                if (restrictions.containsKey(userListKey)) {
                    editor.putLong(userListIntervalPref, restrictions.getInt(userListKey, 15) * 60000L);
                }
                String cabinetStatusKey = context.getString(R.string.sync_cabinet_and_device_status_interval_key);
                if (restrictions.containsKey(cabinetStatusKey)) {
                    editor.putLong(cabinetStatusIntervalPref, restrictions.getInt(cabinetStatusKey, 60) * 1000L);
                }
                editor.apply();
            }
        } catch (Exception e) {
            Log.e(TAG, "readAndSaveConfig: " + e.getLocalizedMessage());
        }
        ApiClient.setPortalUrl(getString(context, portalUrlPref));
    }

    private static void saveString(SharedPreferences.Editor editor, Bundle restrictions, String key, String pref) {
        if (restrictions.containsKey(key)) {
            editor.putString(pref, restrictions.getString(key));
        }
    }

    public static void setSyncCabinetAndDeviceStatusInterval(Context context, long millis) {
        if (context != null) {
            prefs(context).edit().putLong(cabinetStatusIntervalPref, millis).apply();
        }
    }

    public static long getSyncCabinetAndDeviceStatusInterval(Context context) {
        if (context == null) {
            return DEFAULT_CABINET_STATUS_INTERVAL;
        }
        return prefs(context).getLong(cabinetStatusIntervalPref, DEFAULT_CABINET_STATUS_INTERVAL);
    }

    public static void setSyncUserAndDeviceListInterval(Context context, long millis) {
        if (context != null) {
            prefs(context).edit().putLong(userListIntervalPref, millis).apply();
        }
    }

    public static long getSyncUserAndDeviceListInterval(Context context) {
        if (context == null) {
            return DEFAULT_USER_LIST_INTERVAL;
        }
        return prefs(context).getLong(userListIntervalPref, DEFAULT_USER_LIST_INTERVAL);
    }
}
