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

/** The About tab, opened from MainActivity's tab bar (a class of its own: each class gets a fresh JVM). */
public class AboutScreenTest extends ScreensTest {
    @Test
    public void aboutShowsTheCabinetAndTheVersions() throws Exception {
        registerCabinet("Cabinet About");

        openTab(R.id.ll_aboutCabinet, AboutFragment.class);
        AboutFragment about = (AboutFragment) shownFragment();
        assertEquals("Cabinet About", text(about.tv_about_cabinetName));
        assertEquals("Main Site", text(about.tv_about_siteName));
        assertEquals("Demo Company", text(about.tv_about_companyName));
        // the manifest's versionName
        assertEquals("1.0", text(about.tv_about_coreVersion));
        assertEquals("1.0", text(about.tv_about_uiVersion));
    }
}
