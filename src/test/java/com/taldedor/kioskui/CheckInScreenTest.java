package com.taldedor.kioskui;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.app.Dialog;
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
 * The check-in tab, opened from MainActivity's tab bar, and the check-out on Home (a class of its own: each class
 * gets a fresh JVM).
 */
public class CheckInScreenTest extends ScreensTest {
    @Test
    public void homeCheckInTakesTheScannedSerialToTheCore() throws Exception {
        registerCabinet("Cabinet Home");
        openTab(R.id.ll_home, HomeFragment.class);
        HomeFragment home = (HomeFragment) shownFragment();

        home.getView().findViewById(R.id.btn_home_checkIn).performClick();
        Dialog serialDialog = home.dialog;
        assertTrue(serialDialog.isShowing());
        // the scanner reads the device's serial
        app.sendBroadcast(new Intent(main.getString(R.string.activity_intent_filter_action_nmc))
                .putExtra(main.getString(R.string.datawedge_intent_key_data), "NMC00012345 "));
        // the core's reply to ChckInNmc (a refusal here: the device's row is read by hidden SQL)
        await(main.getKioskViewModel().getShowMessage());
        assertEquals("NMC00012345", home.deviceSerial);
        assertFalse(serialDialog.isShowing());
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

        // the tab stops and starts again, then goes: each receiver it unregisters is registered
        controller.pause().stop().start().resume();
        controller.pause().stop().destroy();
    }
}
