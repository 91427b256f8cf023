package com.taldedor.kioskui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.CoreJobs;
import com.taldedor.kioskcore.Server.CoroutineUtils;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;
import com.taldedor.kioskui.settings.SettingsFragment;
import com.taldedor.kioskui.settings.setupCabinet.CabinetOptions;
import com.taldedor.kioskui.settings.setupCabinet.RegistrationFragment;
import com.taldedor.kioskui.settings.setupCabinet.login.LoginFragment;
import com.taldedor.kioskui.settings.setupCabinet.newCabinet.DetailFragment;
import com.taldedor.roomDb.DatabaseHelper;
import com.zebra.ams.ui.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AdminCredentialsDialog;
import app.core.CabinetSyncFragment;
import app.core.EntryRegistry;
import portal.PortalStandIn;

/**
 * The cabinet setup screens under Robolectric, with both services and the portal stand-in: the Settings tab's
 * logs switch, the company admin's login leading to the cabinet options with the company's sites, a new cabinet
 * registered from its details form, the way to syncing an existing cabinet, and the admin's credentials asked for
 * again once the portal refuses the cabinet's token.
 */
public class SetupScreensTest extends ScreensTest {

    @Override
    Fragment shownFragment() {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fm_main && fragment.isResumed()) {
                shown = fragment;
            }
        }
        return shown;
    }

    <T extends Fragment> T awaitShown(Class<T> fragmentClass) throws InterruptedException {
        waitFor(fragmentClass.getSimpleName() + " shown", () -> fragmentClass.isInstance(shownFragment()));
        return fragmentClass.cast(shownFragment());
    }

    SettingsFragment openSettings() throws InterruptedException {
        main.findViewById(R.id.ll_setupCabinet).performClick();
        return awaitShown(SettingsFragment.class);
    }

    /** Settings, Set up cabinet, then the company admin's login; the screen it leads to. */
    CabinetOptions logIn() throws InterruptedException {
        openSettings().btn_settings_setupCabinet.performClick();
        LoginFragment login = awaitShown(LoginFragment.class);
        login.et_setupCabinet_username.setText("admin@demo.example");
        login.et_setupCabinet_password.setText("admin");
        login.btn_setupCabinet_login.performClick();
        CabinetOptions options = awaitShown(CabinetOptions.class);
        waitFor("the company's sites", () -> text(options.tv_cabinetOptions_sites).contains("Second Site"));
        return options;
    }

    @Test
    public void logsSwitchTurnsTheCoresLogsOnAndOff() throws Exception {
        SettingsFragment settings = openSettings();
        assertFalse(settings.cb_settings_logs.isChecked());

        settings.cb_settings_logs.setPressed(true);
        settings.cb_settings_logs.performClick();
        assertEquals(Boolean.TRUE, EntryRegistry.getDefaultEntry().getBoolean(CoreUtils.logs, false));

        settings.cb_settings_logs.performClick();
        assertEquals(Boolean.FALSE, EntryRegistry.getDefaultEntry().getBoolean(CoreUtils.logs, true));
    }

    @Test
    public void adminLoginShowsTheCompanysSites() throws Exception {
        openSettings().btn_settings_setupCabinet.performClick();
        LoginFragment login = awaitShown(LoginFragment.class);
        login.et_setupCabinet_username.setText("admin@demo.example");
        login.btn_setupCabinet_login.performClick();
        assertNotNull("an empty password is refused with a message", ShadowToast.getLatestToast());
        assertNull(main.getKioskViewModel().getRegisterCompanyAdmin().getValue());

        login.et_setupCabinet_password.setText("admin");
        login.btn_setupCabinet_login.performClick();
        CabinetOptions options = awaitShown(CabinetOptions.class);
        waitFor("the company's sites", () -> text(options.tv_cabinetOptions_sites).contains("Second Site"));
        assertTrue(text(options.tv_cabinetOptions_sites).contains("Main Site"));
        assertTrue(EntryRegistry.getDefaultEntry().contains(CoreUtils.token));
    }

    @Test
    public void newCabinetRegistersAndShowsInTheHeader() throws Exception {
        logIn().btn_cabinetOptions_new.performClick();
        DetailFragment details = awaitShown(DetailFragment.class);
        assertEquals(3, details.sp_newCabinet_sites.getAdapter().getCount());
        details.et_newCabinet_name.setText("Cabinet Setup");
        details.et_newCabinet_location.setText("Hall");
        details.sp_newCabinet_sites.setSelection(2);
        details.btn_newCabinet_register.performClick();

        RegistrationFragment registration = awaitShown(RegistrationFragment.class);
        assertEquals("Cabinet Setup", text(main.cabinetNameText));
        assertEquals("Cabinet Setup", text(registration.tv_registration_cabinet));
        assertEquals("Second Site", text(registration.tv_registration_site));
        Response info = core.getCabinetInfo();
        assertTrue(info.isSuccess());
        assertEquals("Cabinet Setup", info.getBundle().getString(CoreUtils.cabinetNameKey));

        // a wrong password at the login, the cabinet set up: refused, and not taken for an expired token
        openSettings().btn_settings_setupCabinet.performClick();
        LoginFragment login = awaitShown(LoginFragment.class);
        login.et_setupCabinet_username.setText("admin@demo.example");
        login.et_setupCabinet_password.setText("wrong");
        login.btn_setupCabinet_login.performClick();
        await(main.getKioskViewModel().getRegisterCompanyAdmin());
        assertFalse(core.showCredentialsDialog());
    }

    @Test
    public void expiredTokenAsksForTheCredentialsWhichGetANewOne() throws Exception {
        registerCabinet("Cabinet Renew");
        // the portal refuses the token the kiosk keeps (the core's answer to its 401); the kiosk's screen opens again
        EntryRegistry.getDefaultEntry().put(CoreUtils.token, "refused");
        KioskCoreService.onTokenExpired();
        controller.pause().stop().destroy();
        controller = host.launch(MainActivity.class, new Intent(app, MainActivity.class));
        main = controller.get();
        AdminCredentialsDialog dialog = MainActivity.credentialsDialog;
        waitFor("the credentials dialog", () -> dialog.isShowing() && MainActivity.kioskCoreInterface != null);

        dialog.emailField.setText("admin@demo.example");
        dialog.passwordField.setText("admin");
        dialog.updateButton.performClick();
        await(main.getKioskViewModel().getUpdateCredentialsResponse());
        assertNotNull(EntryRegistry.getDefaultEntry().get(CoreUtils.token));
        assertFalse("refused".equals(EntryRegistry.getDefaultEntry().get(CoreUtils.token)));
        assertFalse(MainActivity.kioskCoreInterface.showCredentialsDialog());
    }

    @Test
    public void syncExistingCabinetListsTheCompanysSites() throws Exception {
        logIn().btn_cabinetOptions_sync.performClick();
        CabinetSyncFragment sync = awaitShown(CabinetSyncFragment.class);
        Spinner sites = sync.siteSpinner;
        assertEquals(3, sites.getAdapter().getCount());
        assertTrue(String.valueOf(sites.getAdapter().getItem(1)).endsWith("Main Site"));
        assertTrue(String.valueOf(sites.getAdapter().getItem(2)).endsWith("Second Site"));
    }
}
