package com.taldedor.kioskui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;
import com.taldedor.common.Cabinet;
import com.taldedor.common.QrCode;
import com.taldedor.kioskcore.Server.CoreJobs;
import com.taldedor.kioskcore.Server.CoroutineUtils;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.AssetType;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.aboutCabinet.AboutFragment;
import com.taldedor.kioskui.details.DetailsFragment;
import com.taldedor.kioskui.home.HomeFragment;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.registerDevice.RegisterDeviceFragment;
import com.taldedor.roomDb.DatabaseHelper;
import com.taldedor.roomDb.model.Devices;
import com.zebra.ams.ui.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.BluetoothProximityFragment;
import app.core.CheckInFragment;
import app.core.DetailsFragment2;
import app.core.EntryRegistry;
import portal.PortalStandIn;

/**
 * Each tab of MainActivity's tab bar, opened by its tab under Robolectric with both services and the portal
 * stand-in, shows what it computed from what was put in: the dashboard counts and the device lists from the
 * devices in the database, a check-in by scanned serial, a non-MC device registered by scan, the QR code of the
 * cabinet, and the cabinet and versions on About.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static final Duration WAIT = Duration.ofSeconds(20);

    static HttpServer portal;

    Application app;
    AppHost host;
    ActivityController<MainActivity> controller;
    MainActivity main;
    KioskCoreInterface core;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalStandIn.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop(0);
    }

    @Before
    public void launch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // what the previous test left in the app's static state
        EntryRegistry.instances.clear();
        EntryRegistry.setContext(app);
        KioskCoreService.kioskUiInterface = null;
        KioskCoreService.uiConnection = null;
        KioskCoreService.tokenExpired = false;
        MainActivity.kioskCoreInterface = null;
        MainActivity.serviceConnected = false;
        MainActivity.isBind = false;
        CoroutineUtils.dbHelper = null;
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        Bundle restrictions = new Bundle();
        restrictions.putString(app.getString(R.string.portal_url_key),
                "http://127.0.0.1:" + portal.getAddress().getPort() + "/");
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);

        host = new AppHost();
        controller = host.launch(MainActivity.class, new Intent(app, MainActivity.class));
        main = controller.get();
        waitFor("MainActivity bound the core", () -> MainActivity.kioskCoreInterface != null
                && KioskCoreService.kioskUiInterface != null);
        core = MainActivity.kioskCoreInterface;
    }

    @After
    public void stop() {
        CoreJobs.stopPeriodicJobs();
    }

    void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT.toMillis();
        while (System.currentTimeMillis() < end) {
            host.run(AppHost.STEP);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out: " + what);
    }

    <T> T await(LiveData<T> liveData) throws InterruptedException {
        waitFor("a value in the view model", () -> liveData.getValue() != null);
        return liveData.getValue();
    }

    /** Logs the admin in and registers a cabinet on the portal, through the core. */
    void registerCabinet(String name) throws Exception {
        assertTrue(core.registerCompanyAdmin("admin@demo.example", "admin").isSuccess());
        await(main.getKioskViewModel().getRegisterCompanyAdmin());
        Cabinet cabinet = new Cabinet(0, name, 1);
        cabinet.setLocation("Hall");
        assertTrue(core.registerCabinet(cabinet).isSuccess());
        await(main.getKioskViewModel().getRegisterCabinet());
    }

    /** A device stored in the database the way the core's sync leaves it (on the core's worker, as its jobs do). */
    void storeDevice(String serial, int status, AssetType type) throws Exception {
        Devices device = new Devices();
        device.setSerial(serial);
        device.setStatus(status);
        device.setBattery(80);
        device.setDeviceType(type);
        device.setFriendlyName("Device " + serial);
        KioskCoreService.executor.submit(() -> DatabaseHelper.getInstance(app).addDevice(device)).get();
    }

    int storedStatus(String serial) {
        try {
            return KioskCoreService.executor.submit(() -> {
                Devices device = DatabaseHelper.getInstance(app).getDeviceBySerial(serial);
                return device == null ? -1 : device.getStatus();
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    Fragment shownFragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fm_main);
    }

    void openTab(int tabId, Class<? extends Fragment> fragmentClass) throws InterruptedException {
        main.findViewById(tabId).performClick();
        waitFor(fragmentClass.getSimpleName() + " shown", () -> fragmentClass.isInstance(shownFragment())
                && shownFragment().isResumed());
    }

    void scan(String serial) {
        Intent scan = new Intent(main.getString(R.string.activity_intent_filter_action_nmc));
        scan.putExtra(main.getString(R.string.datawedge_intent_key_source), "scanner");
        scan.putExtra(main.getString(R.string.datawedge_intent_key_data), serial);
        scan.putExtra(main.getString(R.string.datawedge_intent_key_label_type), "LABEL-TYPE-CODE128");
        app.sendBroadcast(scan);
    }

    static String text(TextView view) {
        return view == null ? null : view.getText().toString();
    }

    /** The serials that the list at this position of the details pager shows. */
    static String listed(Fragment details, int position) {
        int[] lists = {R.id.rv_onCharge, R.id.rv_inUse, R.id.rv_missing};
        int[] serials = {R.id.tv_item_onCharge_serial, R.id.tv_item_inUse_serial, R.id.tv_item_missing_serial};
        Fragment page = details.getChildFragmentManager().findFragmentByTag("f" + position);
        if (page == null || page.getView() == null) {
            return null;
        }
        RecyclerView list = page.getView().findViewById(lists[position]);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            TextView serial = list.getChildAt(i).findViewById(serials[position]);
            shown.append(shown.length() == 0 ? "" : ",").append(serial.getText());
        }
        return shown.toString();
    }

    @Test
    public void homeShowsTheDashboardCountsOfTheDatabase() throws Exception {
        storeDevice("MC00000001", DetailsFragment.STATUS_ON_CHARGE, AssetType.MC);
        storeDevice("MC00000002", DetailsFragment.STATUS_ON_CHARGE, AssetType.MC);
        storeDevice("MC00000003", DetailsFragment.STATUS_IN_USE, AssetType.MC);
        storeDevice("NMC0000001", DetailsFragment.STATUS_MISSING, AssetType.NON_MC);

        openTab(R.id.ll_home, HomeFragment.class);
        waitFor("the dashboard counts", () -> "2".equals(text(HomeFragment.tv_home_onCharge_MC)));
        assertEquals("2", text(HomeFragment.tv_home_onCharge));
        assertEquals("1", text(HomeFragment.tv_home_inUSe_MC));
        assertEquals("1", text(HomeFragment.tv_home_inUse));
        assertEquals("0", text(HomeFragment.tv_home_missing_MC));
        assertEquals("1", text(HomeFragment.tv_home_missing_NMC));
        assertEquals("1", text(HomeFragment.tv_home_missing));
    }

    @Test
    public void detailsListMobileComputersByState() throws Exception {
        storeDevice("MC00000011", DetailsFragment.STATUS_ON_CHARGE, AssetType.MC);
        storeDevice("MC00000012", DetailsFragment.STATUS_IN_USE, AssetType.MC);
        storeDevice("NMC0000011", DetailsFragment.STATUS_ON_CHARGE, AssetType.NON_MC);

        openTab(R.id.ll_details, DetailsFragment.class);
        DetailsFragment details = (DetailsFragment) shownFragment();
        waitFor("the on-charge list", () -> "MC00000011".equals(listed(details, 0)));
        details.tabLayout.selectTab(details.tabLayout.getTabAt(1));
        waitFor("the in-use list", () -> "MC00000012".equals(listed(details, 1)));
    }

    @Test
    public void nonMcDetailsListTheOtherDevices() throws Exception {
        storeDevice("MC00000021", DetailsFragment.STATUS_ON_CHARGE, AssetType.MC);
        storeDevice("NMC0000021", DetailsFragment.STATUS_ON_CHARGE, AssetType.NON_MC);

        openTab(R.id.ll_non_mc_details, DetailsFragment2.class);
        waitFor("the non-MC on-charge list", () -> "NMC0000021".equals(listed(shownFragment(), 0)));
    }

    @Test
    public void checkInByScannedSerialPutsTheDeviceOnCharge() throws Exception {
        registerCabinet("Cabinet Home");
        assertTrue(core.registerNMCDevice("NMC0000031", "MODEL-1", "Scanner").isSuccess());
        await(main.getKioskViewModel().getMessageRegisterNMCDevice());
        assertTrue(core.ChckInNmc("NMC0000031", String.valueOf(DetailsFragment.STATUS_IN_USE)).isSuccess());
        waitFor("the device in use", () -> storedStatus("NMC0000031") == DetailsFragment.STATUS_IN_USE);

        openTab(R.id.ll_home, HomeFragment.class);
        HomeFragment.returnRegister.performClick();
        HomeFragment home = (HomeFragment) shownFragment();
        assertTrue("the serial dialog is open", home.isDialogShowing);
        scan("NMC0000031");
        waitFor("the device checked in", () -> storedStatus("NMC0000031") == DetailsFragment.STATUS_ON_CHARGE);
        assertEquals("NMC0000031", home.deviceSerial);
    }

    @Test
    public void registerDeviceRegistersAScannedNonMcDevice() throws Exception {
        registerCabinet("Cabinet Register");

        openTab(R.id.ll_registerDevice, RegisterDeviceFragment.class);
        waitFor("the kiosk's address taken", () -> !RegisterDeviceFragment.ipAddress.isEmpty());
        scan("NMC0000041");
        waitFor("the device registered", () -> storedStatus("NMC0000041") >= 0);
        assertNotNull(main.getKioskViewModel().getMessageRegisterNMCDevice().getValue());
    }

    @Test
    public void bleProximityDrawsTheCabinetsQrCode() throws Exception {
        registerCabinet("Cabinet Proximity");
        QrCode expected = core.getQrCode().getBundle().getParcelable(CoreUtils.qrCodeKey);

        openTab(R.id.ll_bleProximity, BluetoothProximityFragment.class);
        waitFor("the QR code drawn", () -> BluetoothProximityFragment.qrCodeView != null
                && BluetoothProximityFragment.qrCodeView.getVisibility() == View.VISIBLE);
        Bitmap bitmap = ((BitmapDrawable) BluetoothProximityFragment.qrCodeView.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(expected.getUrl(), new QRCodeReader().decode(image).getText());
    }

    @Test
    public void aboutShowsTheCabinetAndTheVersions() throws Exception {
        registerCabinet("Cabinet About");

        openTab(R.id.ll_aboutCabinet, AboutFragment.class);
        AboutFragment about = (AboutFragment) shownFragment();
        assertEquals("Cabinet About", text(about.tv_about_cabinetName));
        assertEquals("Main Site", text(about.tv_about_siteName));
        assertEquals("Demo Company", text(about.tv_about_companyName));
        assertEquals(String.valueOf(core.aboutCabinet().coreAppVersion == null ? "" : core.aboutCabinet().coreAppVersion),
                text(about.tv_about_coreVersion));
        assertEquals(String.valueOf(about.getUiVersion() == null ? "" : about.getUiVersion()), text(about.tv_about_uiVersion));
    }

    @Test
    public void checkInTabStartsAScanForACheckOut() throws Exception {
        openTab(R.id.ll_check_in, CheckInFragment.class);
        CheckInFragment checkIn = (CheckInFragment) shownFragment();

        checkIn.getView().findViewById(R.id.btn_checkout_nmc).performClick();
        assertEquals(main.getString(R.string.check_out_btn_text), checkIn.passcode);
        Intent trigger = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (main.getString(R.string.scanner_soft_scan_action).equals(sent.getAction())) {
                trigger = sent;
            }
        }
        assertNotNull("the scanner's trigger was pulled", trigger);
    }
}
