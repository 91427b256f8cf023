package com.taldedor.kioskui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.view.View;

import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.splash.SplashActivity;
import com.zebra.ams.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToMainActivityWhichBindsBothServices() {
        AppHost host = new AppHost();
        ActivityController<SplashActivity> splash = host.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(host.app, SplashActivity.class));
        host.run(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());

        ActivityController<? extends Activity> next = host.follow(splash.get());
        assertNotNull("the splash starts MainActivity", next);
        assertEquals(MainActivity.class, next.get().getClass());
        MainActivity main = (MainActivity) next.get();
        host.run(Duration.ofSeconds(3));

        int[] tabs = {R.id.ll_home, R.id.ll_details, R.id.ll_non_mc_details, R.id.ll_registerDevice,
                R.id.ll_bleProximity, R.id.ll_setupCabinet};
        for (int id : tabs) {
            View tab = main.findViewById(id);
            assertNotNull(tab);
            assertTrue(main.getResources().getResourceEntryName(id) + " is shown", tab.isShown());
        }
        assertNotNull(main.findViewById(R.id.fm_main));

        // MainActivity bound the core through KioskServiceConnection: it holds the core's own binder
        assertNotNull(host.binder(KioskCoreService.class));
        assertSame(host.binder(KioskCoreService.class), MainActivity.kioskCoreInterface);
        assertTrue(MainActivity.serviceConnected);
        // the core bound the UI service through KioskUiConnection: it holds the UI service's own binder
        assertNotNull(host.binder(KioskUiService.class));
        assertSame(host.binder(KioskUiService.class), KioskCoreService.kioskUiInterface);
        assertTrue(KioskUiService.isRunning() && KioskCoreService.isRunning);
        // the managed configuration's schema, where device management looks it up
        assertNotNull(((RestrictionsManager) host.app.getSystemService(Context.RESTRICTIONS_SERVICE))
                .getManifestRestrictions(host.app.getPackageName()));
    }
}
