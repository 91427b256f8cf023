package com.taldedor.kioskui;

import android.app.Activity;
import android.content.Intent;

import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

/**
 * The program's start, with Robolectric as its host: launches the launcher activity (SplashActivity), lets
 * the main looper run, follows to the activity it hands over to (MainActivity), lets it run, then prints
 * what the screen holds and writes a PNG of the window to target/screen.png.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false  (the normal test run leaves it out).
 * -Dstart.seconds=N sets how long MainActivity runs (default 5); -Dstart.log=true prints the app's log too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        AppHost host = new AppHost();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(host.app, SplashActivity.class);
        ActivityController<SplashActivity> splash = host.launch(SplashActivity.class, launcher);
        System.out.println("== started " + splash.get().getClass().getName());
        host.run(Duration.ofSeconds(3));

        ActivityController<? extends Activity> next = host.follow(splash.get());
        if (next == null) {
            System.out.println("== the splash started no activity");
            return;
        }
        Activity activity = next.get();
        System.out.println("== followed to " + activity.getClass().getName());
        host.run(Duration.ofSeconds(Long.getLong("start.seconds", 5L)));

        System.out.println("== services: " + host.services.keySet());
        System.out.println("== KioskCoreService binder: " + host.binder(KioskCoreService.class)
                + ", MainActivity's core interface: " + MainActivity.kioskCoreInterface);
        System.out.println("== KioskUiService binder: " + host.binder(KioskUiService.class)
                + ", the core's UI interface: " + KioskCoreService.kioskUiInterface);
        System.out.println("== visible texts on " + activity.getClass().getSimpleName() + ":");
        for (String text : AppHost.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screen.png");
        AppHost.writePng(activity, png);
        System.out.println("== window written to " + png.getAbsolutePath());
    }
}
