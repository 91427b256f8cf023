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
import com.taldedor.kioskui.Server.KioskUiService;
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
 * The base of the screen tests: MainActivity under Robolectric with both services and the portal stand-in, its tabs
 * opened by their tab. Its subclasses (a class each) show Home's check-in taking a scanned serial to the core, the
 * check-in tab starting a scan for a check-out, the non-MC details tabs switching pages, the cabinet's QR code on
 * the proximity tab, the cabinet and versions on About, the inactivity warning and the way back Home, and the
 * cabinet setup screens with the credentials dialog.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreensTest {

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
        KioskCoreService.isRunning = false;
        KioskCoreService.instance = null;
        KioskUiService.isRunning = false;
        KioskUiService.instance = null;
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

    Fragment shownFragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fm_main);
    }

    void openTab(int tabId, Class<? extends Fragment> fragmentClass) throws InterruptedException {
        main.findViewById(tabId).performClick();
        waitFor(fragmentClass.getSimpleName() + " shown", () -> fragmentClass.isInstance(shownFragment())
                && shownFragment().isResumed());
    }

    static String text(TextView view) {
        return view == null ? null : view.getText().toString();
    }

}
