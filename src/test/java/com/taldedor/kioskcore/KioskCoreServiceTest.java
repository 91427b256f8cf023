package com.taldedor.kioskcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.sun.net.httpserver.HttpServer;
import com.taldedor.common.Cabinet;
import com.taldedor.common.CompanyDetails;
import com.taldedor.common.QrCode;
import com.taldedor.common.RegisterCabinetParcelable;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.CoreJobs;
import com.taldedor.kioskcore.Server.CoroutineUtils;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.deviceServer.WorkerRunnable;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskcore.portal.cabinet.BleTimeoutResponse;
import com.taldedor.kioskcore.socket.CSocket;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.roomDb.DatabaseHelper;
import com.taldedor.roomDb.db.AppDatabase_Impl;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.DashboardViewModel;
import app.core.EntryRegistry;
import app.core.PinPrefs;
import app.core.SocketAcceptor;
import portal.PortalStandIn;

/**
 * The kiosk core's jobs, each called through the core service's real binder with the portal stand-in running on a
 * free loopback port (the core finds it through the managed configuration's portal address): each reaches the
 * portal or the database, and its result arrives in the UI's DashboardViewModel through the UI service's binder.
 */
@RunWith(RobolectricTestRunner.class)
public class KioskCoreServiceTest {

    static final String ADMIN = "admin@demo.example";
    static final String PASSWORD = "admin";
    static final long WAIT_MILLIS = 20000;

    static HttpServer portal;

    Application app;
    DashboardViewModel viewModel;
    ServiceController<KioskUiService> uiService;
    ServiceController<KioskCoreService> coreService;
    KioskCoreInterface core;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalStandIn.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop(0);
    }

    String portalUrl() {
        return "http://127.0.0.1:" + portal.getAddress().getPort() + "/";
    }

    @Before
    public void startServices() {
        app = RuntimeEnvironment.getApplication();
        // what the previous test left in the app's static state
        EntryRegistry.instances.clear();
        EntryRegistry.setContext(app);
        KioskCoreService.kioskUiInterface = null;
        KioskCoreService.uiConnection = null;
        KioskCoreService.tokenExpired = false;
        CoroutineUtils.dbHelper = null;
        resetDatabaseHelper();
        layOutDatabase();

        Bundle restrictions = new Bundle();
        restrictions.putString(app.getString(com.zebra.ams.ui.R.string.portal_url_key), portalUrl());
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);

        viewModel = new DashboardViewModel();
        KioskUiService.setViewModel(viewModel);
        Intent uiIntent = new Intent(app, KioskUiService.class);
        uiService = Robolectric.buildService(KioskUiService.class, uiIntent).create();
        IBinder uiBinder = uiService.get().onBind(uiIntent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(uiIntent, new ComponentName(app, KioskUiService.class), uiBinder);

        Intent coreIntent = new Intent(app, KioskCoreService.class);
        coreService = Robolectric.buildService(KioskCoreService.class, coreIntent).create().startCommand(0, 1);
        core = (KioskCoreInterface) coreService.get().onBind(coreIntent);
        KioskCoreService.setContext(app);
        KioskCoreService.initConnection(KioskCoreService.CODE_NONE);
        idle();
        assertTrue("the core has not bound the UI service", KioskCoreService.kioskUiInterface != null);
    }

    /**
     * The schema SQL of the app's database is hidden (blank) and can't create the tables: lay them out as an earlier
     * run would have left them (as DatabaseHelperTest does).
     */
    void layOutDatabase() {
        File file = app.getDatabasePath(DatabaseHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`id` INTEGER PRIMARY KEY, `siteId` INTEGER, `login` TEXT,"
                + " `firstName` TEXT, `lastName` TEXT, `email` TEXT, `imageUrl` TEXT, `activated` INTEGER, `password` TEXT,"
                + " `langKey` TEXT, `deviceLogin` TEXT, `pinCode` TEXT, `createdBy` TEXT, `createdDate` TEXT,"
                + " `lastModifiedBy` TEXT, `lastModifiedDate` TEXT, `authorities` TEXT, `companyId` INTEGER, `deleted` INTEGER,"
                + " `loggedIn` INTEGER, `deviceSerial` TEXT, `contactEmail` TEXT, `serverUpdated` INTEGER, `userName` TEXT,"
                + " `dataUpdated` TEXT, `deviceId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Devices` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL,"
                + " `battery` INTEGER NOT NULL, `ipAddress` TEXT, `serial` TEXT NOT NULL PRIMARY KEY, `friendlyName` TEXT,"
                + " `lastUpdated` TEXT, `createdOn` TEXT, `ble_mac` TEXT, `mac_wifi` TEXT, `serverUpdated` INTEGER,"
                + " `squawkAlarm` INTEGER, `userName` TEXT, `userId` TEXT, `companyId` INTEGER NOT NULL, `statusReason` TEXT,"
                + " `version` TEXT, `domain` TEXT, `squawkStatus` TEXT, `appVersion` TEXT, `lastStatusUpdate` TEXT,"
                + " `deviceType` TEXT, `displayName` TEXT, `firstName` TEXT, `lastName` TEXT, `contactEmail` TEXT,"
                + " `siteId` INTEGER, `lastUserName` TEXT, `serverLastStatusUpdate` TEXT, `serverUpdateTime` TEXT, `pin` TEXT,"
                + " `deviceAddedOnPortal` INTEGER NOT NULL, `pinUpdated` INTEGER, `batteryPingTime` TEXT,"
                + " `versionUpdated` INTEGER NOT NULL, `dataUpdated` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)",
                new Object[] {AppDatabase_Impl.IDENTITY_HASH});
        db.setVersion(AppDatabase_Impl.VERSION);
        db.close();
    }

    /** The database helper is a singleton bound to the previous test's application. */
    static void resetDatabaseHelper() {
        try {
            Field instance = DatabaseHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServices() {
        CoreJobs.stopPeriodicJobs();
        coreService.destroy();
        uiService.destroy();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the live data has a value (the UI service posts its values there). */
    <T> T await(LiveData<T> liveData) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            idle();
            if (liveData.getValue() != null) {
                return liveData.getValue();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing arrived in the view model");
    }

    /** The core's bundle in a view-model payload (the UI service puts it under the payload key, last). */
    static Bundle data(Map<String, Object> payload) {
        Object data = payload.get(CoreUtils.dataKey);
        assertTrue("no bundle in " + payload, data instanceof Bundle);
        return (Bundle) data;
    }

    static void assertAccepted(Response response) {
        assertNotNull(response);
        assertNotNull(response.getBundle());
        assertTrue(response.getMessage(), response.isSuccess());
    }

    String portalState() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(portalUrl() + "stand-in/state").openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    CompanyDetails login() throws Exception {
        assertAccepted(core.registerCompanyAdmin(ADMIN, PASSWORD));
        Bundle bundle = data(await(viewModel.getRegisterCompanyAdmin()));
        viewModel.setRegisterCompanyAdmin(null);
        idle();
        return bundle.getParcelable(CoreUtils.companyKey);
    }

    Bundle registerCabinet(String name) throws Exception {
        login();
        Cabinet cabinet = new Cabinet(0, name, 1);
        cabinet.setLocation("Hall");
        assertAccepted(core.registerCabinet(cabinet));
        Bundle bundle = data(await(viewModel.getRegisterCabinet()));
        viewModel.setRegisterCabinet(null);
        idle();
        return bundle.getBundle(CoreUtils.cabinetKey);
    }

    /**
     * Starts the core service again, as the app does, now with a managed configuration for the unattended setup:
     * its onCreate queues AutoRegistrationTask on the core's executor, which queues the setup itself.
     */
    void restartCoreWithCabinetName(String cabinetName) throws Exception {
        Bundle restrictions = new Bundle();
        restrictions.putString(app.getString(com.zebra.ams.ui.R.string.admin_username_key), ADMIN);
        restrictions.putString(app.getString(com.zebra.ams.ui.R.string.admin_password_key), PASSWORD);
        restrictions.putString(app.getString(com.zebra.ams.ui.R.string.cabinet_name_key), cabinetName);
        restartCore(restrictions);
        KioskCoreService.executor.submit(() -> { }).get();
        KioskCoreService.executor.submit(() -> { }).get();
    }

    /** Starts the core service again, as the app does (after a reboot, say), with this managed configuration. */
    void restartCore(Bundle restrictions) {
        coreService.destroy();
        restrictions.putString(app.getString(com.zebra.ams.ui.R.string.portal_url_key), portalUrl());
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        coreService = Robolectric.buildService(KioskCoreService.class).create();
    }

    /** What the portal's admin does on the portal: changes a cabinet (PUT api/cabinets with the admin's token). */
    void changeCabinetOnPortal(String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(portalUrl() + "api/cabinets").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Authorization", "Bearer " + EntryRegistry.getDefaultEntry().get(CoreUtils.token));
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void managedConfigurationSetsACabinetUp() throws Exception {
        restartCoreWithCabinetName("Cabinet U");

        assertEquals("Cabinet U", KioskCoreService.getCabinet().name);
        assertTrue(portalState().contains("Cabinet U"));
    }

    @Test
    public void managedConfigurationWithAnEmptyCabinetNameSetsNothingUp() throws Exception {
        restartCoreWithCabinetName("");

        assertEquals(null, KioskCoreService.getCabinet());
    }

    @Test
    public void statusLoopBringsTheCabinetsConfigToTheDevicesAndTheUi() throws Exception {
        int cabinetId = registerCabinet("Cabinet S").getInt(CoreUtils.cabinetIdKey);
        changeCabinetOnPortal("{\"id\":" + cabinetId + ",\"pinLength\":6,\"allowNmc\":false}");

        // the core starts with the cabinet set up: its status loop runs every second (managed configuration)
        Bundle restrictions = new Bundle();
        restrictions.putInt(app.getString(com.zebra.ams.ui.R.string.sync_cabinet_and_device_status_interval_key), 1);
        restartCore(restrictions);
        KioskCoreService.initConnection(KioskCoreService.CODE_NONE);
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!("false".equals(viewModel.getAllowNmc().getValue()) && WorkerRunnable.pinLength == 6
                && Integer.valueOf(6).equals(PinPrefs.getAttemptCount(app))) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }

        assertEquals("false", viewModel.getAllowNmc().getValue());
        assertEquals(Integer.valueOf(6), PinPrefs.getAttemptCount(app));
        assertEquals(6, WorkerRunnable.pinLength);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertAccepted(core.registerCompanyAdmin(ADMIN, "wrong"));

        Bundle bundle = data(await(viewModel.getRegisterCompanyAdmin()));
        assertNotNull(bundle.getString(CoreUtils.dataKey));
        assertEquals(null, bundle.getParcelable(CoreUtils.companyKey));
        assertFalse(EntryRegistry.getDefaultEntry().contains(CoreUtils.token));
    }

    @Test
    public void registerCabinetCreatesItOnThePortal() throws Exception {
        Bundle names = registerCabinet("Cabinet A");

        assertEquals("Cabinet A", names.getString(CoreUtils.cabinetNameKey));
        assertEquals("Main Site", names.getString(CoreUtils.siteNameKey));
        assertEquals("Demo Company", names.getString(CoreUtils.companyNameKey));
        assertTrue(portalState().contains("Cabinet A"));
        Response info = core.getCabinetInfo();
        assertAccepted(info);
        assertEquals("Cabinet A", info.getBundle().getString(CoreUtils.cabinetNameKey));
    }

    @Test
    public void allCabinetsListsTheCompanysCabinets() throws Exception {
        registerCabinet("Cabinet B");

        assertAccepted(core.getAllCabinets());
        Bundle bundle = data(await(viewModel.getAllCabinets()));
        List<Cabinet> cabinets = bundle.getParcelableArrayList(CoreUtils.cabinetsKey);
        List<String> names = new ArrayList<>();
        for (Cabinet cabinet : cabinets) {
            names.add(cabinet.getName());
        }
        assertTrue(names.toString(), names.contains("Cabinet B"));
        assertEquals(2, bundle.getParcelableArrayList(CoreUtils.sitesKey).size());
    }

    @Test
    public void syncCabinetBringsItsDetails() throws Exception {
        int cabinetId = registerCabinet("Cabinet C").getInt(CoreUtils.cabinetIdKey);
        assertTrue(cabinetId > 0);
        // a config kept from before names another port: the sync keeps the portal's before the server starts
        CoreJobs.stopPeriodicJobs();
        BleTimeoutResponse kept = new BleTimeoutResponse();
        kept.kioskPort = 9100;
        CoreUtils.write(app, CoreUtils.configPref, kept);

        assertAccepted(core.syncCabinet(cabinetId));
        Bundle names = data(await(viewModel.getSyncCabinet())).getBundle(CoreUtils.cabinetKey);
        assertEquals("Cabinet C", names.getString(CoreUtils.cabinetNameKey));
        assertEquals("Main Site", names.getString(CoreUtils.siteNameKey));
        assertEquals("Demo Company", names.getString(CoreUtils.companyNameKey));
        assertEquals("1111", names.getString(CoreUtils.siteAdminKey));
        Field acceptor = CSocket.class.getDeclaredField("acceptor");
        acceptor.setAccessible(true);
        assertEquals(9000, ((SocketAcceptor) acceptor.get(KioskCoreService.cSocket)).port);
    }

    @Test
    public void credentialsRenewalGetsANewToken() throws Exception {
        registerCabinet("Cabinet H");
        EntryRegistry.getDefaultEntry().remove(CoreUtils.token);
        KioskCoreService.tokenExpired = true;

        assertAccepted(core.updateCredentials(ADMIN, PASSWORD));
        await(viewModel.getUpdateCredentialsResponse());
        assertNotNull(EntryRegistry.getDefaultEntry().get(CoreUtils.token));
        assertFalse(KioskCoreService.tokenExpired);
    }

    @Test
    public void qrCodeGivesTheDeviceServerAddress() throws Exception {
        registerCabinet("Cabinet I");
        viewModel.setQrCode(null);
        idle();

        Response response = core.getQrCode();
        assertAccepted(response);
        QrCode qrCode = response.getBundle().getParcelable(CoreUtils.qrCodeKey);
        assertTrue(qrCode.getUrl(), qrCode.getUrl().startsWith("http://") && qrCode.getUrl().endsWith(":9000"));
        assertEquals(qrCode.getUrl(), await(viewModel.getQrCode()));
    }

    @Test
    public void uiBoundWithNoKeptResponseTakesTheProximityCode() {
        KioskCoreService.kioskUiInterface = null;
        KioskCoreService.uiConnection = null;
        EntryRegistry.getDefaultEntry().remove(CoreUtils.ipcResponse);

        KioskCoreService.initConnection(KioskCoreService.CODE_BLUETOOTH_PROXIMITY);
        idle();
        assertNotNull(KioskCoreService.kioskUiInterface);
    }

    @Test
    public void aboutTellsTheRegisteredCabinet() throws Exception {
        registerCabinet("Cabinet J");

        RegisterCabinetParcelable about = core.aboutCabinet();
        assertNotNull(about);
        assertEquals("Cabinet J", about.getName());
        assertEquals("Main Site", about.getSiteName());
        assertEquals("Demo Company", about.getCompanyName());
        assertEquals(9000, about.getKioskPort());
    }
}
