/*
 * Runs the kiosk's main screen: a tab bar whose entries swap fragments into a single container,
 * plus a header that shows cabinet, site, company, version and server status. onCreate binds the
 * views, starts the UI and core services, opens the home tab and attaches DashboardViewModel
 * observers, which turn server, registration and credential events into toasts, dialogs and layout
 * changes. onStart binds the core service and onStop unbinds it; onResume re-checks permissions,
 * registers the connectivity receiver, refreshes cabinet info and arms the inactivity timer, which
 * onStop cancels. Any touch restarts a two-minute timer: after 90 s a snackbar warns, and at 120 s
 * the home tab is clicked. State shared with other classes lives in static fields reached through
 * static accessors. Most log tags, permission names, bundle keys and intent actions are built at
 * runtime by per-character key-offset loops instead of being written as literals.
 */
package com.taldedor.kioskui.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.taldedor.common.Dashboard;
import com.taldedor.common.RegisterCabinetParcelable;
import com.taldedor.common.Response;
import com.taldedor.kioskcore.Server.KioskCoreInterface;
import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.aboutCabinet.AboutFragment;
import com.taldedor.kioskui.details.DetailsFragment;
import com.taldedor.kioskui.home.HomeFragment;
import com.taldedor.kioskui.registerDevice.RegisterDeviceFragment;
import com.taldedor.kioskui.settings.SettingsFragment;
import com.taldedor.kioskui.splash.SplashActivity;
import com.zebra.ams.ui.R;

import app.core.DashboardViewModel;
import app.core.MainHandler;
import app.core.CharDecoder;
import app.core.Mathx;
import app.core.ScreenSaverHelper;
import app.core.StringDecoder;
import app.core.CharCursor;
import app.core.KioskServiceConnection;
import app.core.ToastRunnable;
import app.core.StringDecoderD;
import app.core.IntentReceiver;
import app.core.PinPrefs;
import app.core.KeyProviderD;
import com.google.android.material.snackbar.Snackbar;
import app.core.HashUtils;
import app.core.ActivityReadyWaiter;
import app.core.EntryRegistry;
import app.core.AdminCredentialsDialog;
import app.core.KeyProviderH;
import app.core.PayloadStore;
import app.core.StorageEntry;
import app.core.KeyProviderE;
import app.core.DetailsFragment2;
import app.core.KeyProviderK;
import app.core.RedirectCountdownTimer;
import app.core.KeyProviderD2;
import app.core.ActivityLoadTask;
import app.core.AppInfoLoader;
import app.core.KeyProviderF;
import app.core.BluetoothProximityFragment;
import app.core.StringDecoderA;
import app.core.ConnectivityReceiver;
import app.core.CodecUtils;
import app.core.KeyProviderB;
import app.core.StringDecoderB;
import app.core.KeyProviderY;
import app.core.CheckInFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * A single View.OnClickListener serves every tab layout registered in setClickListeners, so
 * onClick tells the tabs apart by comparing the clicked view with each layout field.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 2 * 60 * 1000 = 120000 ms. This is how long after the last reset inactivityTimeoutRunnable
     * fires and sends the UI back to the home tab.
     */
    public static final long INACTIVITY_TIMER = 2 * 60 * 1000;
    /**
     * 0.75 * 120000 = 90000 ms, so the warning snackbar appears 30 s before the timeout. The 30000
     * ms RedirectCountdownTimer started by the warning covers exactly that gap.
     */
    public static final long INACTIVITY_TOAST_TIMER = (long) (INACTIVITY_TIMER * 0.75);
    /**
     * Created only by acquireWakeLock, which runs only when isDeviceET40 matches. Otherwise it
     * stays null and the static unlockScreen/clearScreen calls do nothing.
     */
    public static PowerManager.WakeLock wakeLock;
    /**
     * Recreated on every onCreate and kept static so getCredentialsDialog and the ViewModel
     * observers can reach the current instance.
     */
    public static AdminCredentialsDialog credentialsDialog;
    /**
     * Points at the most recently created MainActivity. The static helpers return early while it
     * is null, and it supplies the Context for the core-service bind intents and for the warning
     * snackbar's animation.
     */
    public static Activity activity;
    /**
     * Written and read only through setIsInvalidHost and isIsInvalidHost.
     */
    public static boolean isInvalidHost;
    /**
     * Gates refreshCabinetInfo and chooses between fetchCabinetInfo and restartCoreServiceSafely
     * in checkCrashState. The shown code clears it only when setKioskCoreInterface receives null.
     */
    public static boolean serviceConnected;
    /**
     * Shared core-service interface. A null value means no live binding, and getKioskCoreInterface
     * reacts to null by starting a bind.
     */
    public static KioskCoreInterface kioskCoreInterface;
    /**
     * Assigned once in the static initializer from a key-derived helper call.
     */
    public static final String PRIMARY_LABEL;
    public static final String SECONDARY_LABEL;
    /**
     * Boxed flag holding the result of the last bindService call; unbind paths check it before
     * calling unbindService. The static initializer sets it to false, so unboxing it in conditions
     * cannot hit null.
     */
    public static Boolean isBind;
    /**
     * Set to true when onCreate's setup block throws. checkCrashState in onResume reads it and
     * restarts the app through SplashActivity.
     */
    public static Boolean crashed;
    /**
     * Also exposed through setStatus and getStatus.
     */
    public static String status;
    /**
     * Built on the main looper, so the inactivity runnables posted to it run on the UI thread and
     * may touch views.
     */
    public static final Handler mainHandler;
    public TextView setupCabinetText;
    public TextView bleProximityText;
    public TextView homeText;
    public LinearLayout nonMcDetailsLayout;
    public View snackBarView;
    public ImageView homeIcon;
    public TextView checkInText;
    public LinearLayout bleProximityLayout;
    public LinearLayout homeLayout;
    /**
     * Created only on the model matched by isDeviceET40. screenSaver checks the same condition
     * before using it, because on other models it stays null.
     */
    public ScreenSaverHelper screenSaverHelper;
    public LinearLayout mainLayout;
    /**
     * The shown code never assigns this field.
     */
    public Thread workerThread;
    public ImageView bleProximityIcon;
    public LinearLayout registerDeviceLayout;
    public ImageView nonMcDetailsIcon;
    public TextView nonMcDetailsText;
    public TextView serverStatusText;
    public Runnable pendingRunnable;
    public Handler uiHandler;
    public ImageView detailsIcon;
    public TextView detailsText;
    public TextView mainVersionText;
    public TextView companyNameText;
    public TextView aboutCabinetText;
    public TextView coreVersionText;
    public LinearLayout aboutCabinetLayout;
    public TextView siteNameText;
    public ImageView aboutCabinetIcon;
    public TextView cabinetNameText;
    public TextView noInternetText;
    public LinearLayout checkInLayout;
    /**
     * True between onPause and the end of the next onResume. While it is true, showNotAllowedToast
     * shows nothing.
     */
    public boolean isPaused;
    public DashboardViewModel kioskViewModel;
    public LinearLayout detailsLayout;
    public ImageView registerDeviceIcon;
    public TextView registerDeviceText;
    /**
     * Holds the latest warning snackbar. The warning runnable replaces it each time it fires, and
     * resetInactivityTimer and the timeout runnable dismiss it.
     */
    public Snackbar snackBarHelper;
    public ImageView checkInIcon;
    public LinearLayout setupCabinetLayout;
    public LinearLayout scanHereContainer;
    public LinearLayout serverErrorLayout;
    public ImageView setupCabinetIcon;
    /**
     * Per-instance tag built in the constructor; other classes read it through the static
     * getTag(MainActivity).
     */
    public String tag;
    public String serviceTag;
    public final int defaultTab;
    public boolean ready;
    /**
     * Second request code (1001) used next to code 1 in requestPermissions.
     * onRequestPermissionsResult treats the two codes differently: it re-checks all permissions
     * and may start BLE only for this one.
     */
    public int permissionRequestCode;
    /**
     * Registered in onResume and unregistered in onStop, so it is live only while the activity is
     * started.
     */
    public BroadcastReceiver mWifiReceiver;
    public final CountDownLatch readyLatch;
    /**
     * Registered in registerIntentReceiver and unregistered in onDestroy, both only when
     * isDeviceET40 matches.
     */
    public BroadcastReceiver intentReceiver;
    /**
     * One connection object serves every bind and unbind. unbindService has to receive the same
     * instance that was passed to bindService.
     */
    public final ServiceConnection coreServiceConnection;
    /**
     * Posted on mainHandler by resetInactivityTimer with a 120 s delay and removed by reset or
     * stop.
     */
    public final Runnable inactivityTimeoutRunnable;
    /**
     * Posted on mainHandler with a 90 s delay. When it fires it builds and shows the "stay here"
     * snackbar.
     */
    public final Runnable inactivityWarningRunnable;

    static {
        // Casting to short keeps only the low 16 bits of the provider key XOR the mask. Every key
        // below is derived the same way, with its own provider and constant.
        PRIMARY_LABEL = AppInfoLoader.decodeStringShift("", (short) (KeyProviderE.key() ^ 0xffff813b));
        // The loop that follows reads each character from a CharCursor, lets the matching
        // CharDecoder turn it into a code, adds labelKey + labelKey + index, and turns the sum
        // back into a character. For example, with a key of 5 the character at index 2 is shifted
        // by 5 + 5 + 2 = 12.
        short labelKey = (short) (KeyProviderF.key() ^ 0x1bf1);
        // Sized to the source length. Only the first labelCount entries are copied into the
        // resulting String, so unused slots are harmless.
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelCount = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // CharDecoder.forChar is looked up per character, so one string can mix characters
            // handled by different decoders.
            labelCodes[labelCount] = decoder.fromCode(labelKey + labelKey + labelCount + decoder.toCode(ch));
            labelCount++;
        }
        SECONDARY_LABEL = new String(labelCodes, 0, labelCount);
        // A chained assignment that sets both Boxed flags to false before any instance exists.
        crashed = isBind = false;
        // This string uses two keys from the same provider with different masks. Each character is
        // shifted down by (statusKey + index) and then by statusStep.
        short statusKey = (short) (KeyProviderD.key() ^ 0xffffda0f);
        short statusStep = (short) (KeyProviderD.key() ^ 0xffffb1e9);
        int[] statusCodes = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusCount = 0;
        while (statusCursor.hasNext()) {
            int ch = statusCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            statusCodes[statusCount] = decoder.fromCode(decoder.toCode(ch) - (statusKey + statusCount) - statusStep);
            statusCount++;
        }
        status = new String(statusCodes, 0, statusCount);
        // Created in the static initializer, so all instances share one handler and
        // removeCallbacks in any instance affects the same queue.
        mainHandler = new MainHandler(Looper.getMainLooper());
    }

    /**
     * Builds the per-instance tags, the receivers, the service connection and the two inactivity
     * runnables. The receivers and the connection receive this activity, so they can call back
     * into it through the static forwarders.
     */
    public MainActivity() {
        short nameKey = (short) (KeyProviderD2.key() ^ 0x3dfb);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameCount = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The shift here is nameKey XOR index, not a sum. For example, key 6 at index 3 gives
            // 6 ^ 3 = 5 subtracted from the character's code.
            nameCodes[nameCount] = decoder.fromCode(decoder.toCode(ch) - (nameKey ^ nameCount));
            nameCount++;
        }
        tag = new String(nameCodes, 0, nameCount);
        // Takes two key-derived shorts built from the same provider with different masks.
        serviceTag = AppInfoLoader.decodeStringXor("", (short) (KeyProviderK.key() ^ 0xffffe597), (short) (KeyProviderK.key() ^ 0xfffff1fd));
        defaultTab = 1;
        ready = false;
        // Keep this equal to the code checked in onRequestPermissionsResult; changing it here
        // alone would stop the overlay/BLE follow-up from running.
        permissionRequestCode = 1001;
        // The connectivity receiver holds this activity. onResume registers it and onStop
        // unregisters it.
        mWifiReceiver = new ConnectivityReceiver(this);
        // Count of one; the shown code never counts it down or waits on it.
        readyLatch = new CountDownLatch(1);
        intentReceiver = new IntentReceiver(this);
        coreServiceConnection = new KioskServiceConnection(this);
        inactivityTimeoutRunnable = () -> {
            // PinPrefs.retryLimit holds the tab number last passed to showTab. The check therefore
            // skips the redirect when the home tab (1) is already showing.
            if (PinPrefs.retryLimit != 1) {
                short tagKey = (short) (KeyProviderK.key() ^ 0xffff8cf2);
                short tagStep = (short) (KeyProviderK.key() ^ 0xffffa2c5);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    // Java evaluates tagCount * tagStep before the XOR. For example, index 2, step
                    // 3, key 5 gives (6) ^ 5 = 3 subtracted.
                    tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagCount * tagStep ^ tagKey));
                    tagCount++;
                }
                String timeoutTag = new String(tagCodes, 0, tagCount);
                short messageKey = (short) (KeyProviderY.key() ^ 0x6651);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageCount = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    // The shift is three times the key plus the index. For example, key 4 at index
                    // 1 subtracts 13.
                    messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageKey + messageKey + messageCount));
                    messageCount++;
                }
                Log.d(timeoutTag, new String(messageCodes, 0, messageCount));
                // Goes through onClick, so the home tab gets its highlight as well as a new
                // HomeFragment, and retryLimit becomes 1.
                homeLayout.performClick();
                // Plays the slide-out animation before dismissing so the banner visibly leaves.
                snackBarView.startAnimation(AnimationUtils.loadAnimation(snackBarHelper.getContext(), R.anim.slide_out_snack_bar));
                // If the warning never fired, snackBarHelper is still null at this point. The
                // timeout normally follows the warning, because the two runnables are posted
                // together.
                snackBarHelper.dismiss();
            }
        };
        inactivityWarningRunnable = () -> {
            // Uses the same home-tab guard as the timeout runnable, so no warning appears while
            // home is already showing.
            if (PinPrefs.retryLimit != 1) {
                Log.d(StringDecoder.unscramble("", (short) (KeyProviderF.key() ^ 0x17a4)),
                        Mathx.decodeShiftedString("", (short) (KeyProviderH.key() ^ 0x2cf5), (short) (KeyProviderH.key() ^ 0x75c3)));
                // Duration -2 is Snackbar.LENGTH_INDEFINITE. The banner stays until the action,
                // resetInactivityTimer or the timeout runnable dismisses it.
                snackBarHelper = Snackbar.make(mainLayout, getResources().getString(R.string.redirection_to_home), -2);

                snackBarView = snackBarHelper.getView();
                // The rounded drawable replaces the snackbar's default background.
                snackBarView.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle));

                // The cast requires the snackbar's parent to give it FrameLayout.LayoutParams;
                // with any other parent it throws ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
                // The default bottom placement is replaced by a position at the top centre with a
                // 50 px margin.
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = 50;
                snackBarView.setLayoutParams(layoutParams);
                // Uses the static activity as the animation context; in normal flow it equals this
                // instance, because onCreate sets it.
                snackBarView.startAnimation(AnimationUtils.loadAnimation(MainActivity.activity, R.anim.slide_in_snack_bar));

                // 30000 ms in 1000 ms steps gives thirty ticks, ending at the moment the 120 s
                // timeout runnable is due.
                new RedirectCountdownTimer(MainActivity.this, 30000L, 1000L).start();

                // "Stay here" calls resetInactivityTimer, which also removes and reposts both
                // runnables, so the redirect is pushed back by another full 120 s.
                snackBarHelper.setAction(getResources().getString(R.string.stay_here), view -> {
                    resetInactivityTimer();
                    snackBarView.startAnimation(AnimationUtils.loadAnimation(snackBarHelper.getContext(), R.anim.slide_out_snack_bar));
                    snackBarHelper.dismiss();
                }).setActionTextColor(getResources().getColor(R.color.colorBlue))
                        .setTextColor(getResources().getColor(R.color.colorBlack))
                        .show();
            }
        };
    }

    /**
     * The static forwarders here let objects that only hold a MainActivity reference, such as the
     * receivers and the service connection, call its private members.
     */
    public static void hideAboutLayoutFor(MainActivity activity) {
        activity.hideAboutLayout();
    }

    public static AdminCredentialsDialog getCredentialsDialog() {
        return credentialsDialog;
    }

    /**
     * Despite the method name, this returns serverErrorLayout, not a setup layout.
     */
    public static LinearLayout getSetupLayout(MainActivity activity) {
        return activity.serverErrorLayout;
    }

    public static void resetTabColorsFor(MainActivity activity) {
        activity.resetTabColors();
    }

    public static KioskCoreInterface getKioskCoreInterfaceStatic() {
        return kioskCoreInterface;
    }

    /**
     * Delegates to the private check, which looks only at whether a Wi-Fi network is connected.
     */
    public static boolean isWifiOnlyConnected(MainActivity activity) {
        return activity.isWifiOnlyConnected();
    }

    public static void clearSetupFields(MainActivity activity) {
        activity.clearSetupFields();
    }

    public static void showSetupLayoutFor(MainActivity activity) {
        activity.showSetupLayout();
    }

    public static Snackbar getSnackBarHelper(MainActivity activity) {
        return activity.snackBarHelper;
    }

    public static void logAboutCabinetFor(MainActivity activity) {
        activity.logAboutCabinet();
    }

    public static String getTag(MainActivity activity) {
        return activity.tag;
    }

    public static TextView getServerStatusTextFor(MainActivity mainActivity) {
        return mainActivity.serverStatusText;
    }

    public static void updateVersionTextFor(MainActivity activity) {
        activity.updateVersionText();
    }

    public static boolean hasCabinetInfoFor(MainActivity activity, Bundle bundle) {
        return activity.hasCabinetInfo(bundle);
    }

    /**
     * Returns its argument, so a caller can assign the static field and use the value in one
     * expression.
     */
    public static KioskCoreInterface setKioskCoreInterfaceStatic(KioskCoreInterface kioskCoreInterface) {
        MainActivity.kioskCoreInterface = kioskCoreInterface;
        return kioskCoreInterface;
    }

    public static void showNotAllowedToastFor(MainActivity activity) {
        activity.showNotAllowedToast();
    }

    public static String getBuildTagFor(MainActivity activity) {
        return activity.getBuildTag();
    }

    public static void refreshCabinetInfoFor(MainActivity activity) {
        activity.refreshCabinetInfo();
    }

    /**
     * Returns a boxed Boolean, which updateNetworkStatus unboxes in its condition. It is true only
     * when the active network's type is TYPE_ETHERNET; no manager, no active network or any
     * exception gives false.
     */
    public Boolean isEthernetConnected() {
        short serviceKey = (short) (KeyProviderD.key() ^ 0xffffc220);
        short serviceStep = (short) (KeyProviderD.key() ^ 0xffffe2e2);
        int[] serviceCodes = new int["".length()];
        CharCursor serviceCursor = new CharCursor("");
        int serviceCount = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each character is shifted down by (serviceKey + index) and then by serviceStep to
            // form the system-service name passed to getSystemService.
            serviceCodes[serviceCount] = decoder.fromCode(decoder.toCode(ch) - (serviceKey + serviceCount) - serviceStep);
            serviceCount++;
        }
        String serviceName = new String(serviceCodes, 0, serviceCount);
        try {
            // The service name is built at runtime, so the cast to ConnectivityManager relies on
            // that name resolving to the connectivity service.
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(serviceName);
            // getActiveNetworkInfo is called twice; the null check on the first call guards the
            // dereference of the second.
            if (connectivity != null && connectivity.getActiveNetworkInfo() != null) {
                return connectivity.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_ETHERNET;
            }
        } catch (Exception e) {
            // Exceptions are logged with their localized message appended, and the method falls
            // through to false.
            String message = Mathx.decodeXorString("", (short) (KeyProviderH.key() ^ 0x6913)) + e.getLocalizedMessage();
            Log.e(AppInfoLoader.decodeStringXor("", (short) (KeyProviderD2.key() ^ 0x5e04), (short) (KeyProviderD2.key() ^ 0xddd)), message);
        }
        return false;
    }

    /**
     * Asks for the TYPE_WIFI network directly rather than the active one, so it returns true
     * whenever Wi-Fi is connected, even if another network is active at the same time.
     */
    private boolean isWifiOnlyConnected() {
        ConnectivityManager cm = (ConnectivityManager) this
                .getSystemService(HashUtils.decryptString("", (short) (KeyProviderD.key() ^ 0xffffca6c)));
        if (cm != null) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifi != null && wifi.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills cabinet, company and site names from the core service. It queries only while
     * serviceConnected is true and at least one shown name field is empty; a failed query leaves
     * every field unchanged.
     */
    private void refreshCabinetInfo() {
        short tagKey = (short) (KeyProviderD.key() ^ 0xffffe79c);
        short tagStep = (short) (KeyProviderD.key() ^ 0xffff996e);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The shift is (index * tagStep) XOR tagKey, added to each character's code. For
            // example, index 1, step 2, key 7 gives 2 ^ 7 = 5.
            tagCodes[tagCount] = decoder.fromCode((tagCount * tagStep ^ tagKey) + decoder.toCode(ch));
            tagCount++;
        }
        String TAG = new String(tagCodes, 0, tagCount);
        Log.e(TAG, StringDecoderD.decode("", (short) (KeyProviderE.key() ^ 0xffff9222)));
        // Without a connected service there is nothing to query, so the method only logs.
        if (serviceConnected) {
            Log.e(TAG, StringDecoderD.unscramble("", (short) (KeyProviderE.key() ^ 0xffffaac4)));

            // A field counts as empty only if its view exists. For example, a filled cabinet name
            // with an empty site name still triggers the fetch.
            if ((cabinetNameText != null && cabinetNameText.getText().toString().length() == 0)
                    || (siteNameText != null && siteNameText.getText().toString().length() == 0)
                    || (companyNameText != null && companyNameText.getText().toString().length() == 0)) {
                Response response = null;
                try {
                    // If the interface is null despite serviceConnected, the call throws inside
                    // the try and is logged like any other failure, leaving response null.
                    response = kioskCoreInterface.getCabinetInfo();
                } catch (Exception e) {
                    Log.e(TAG, StringDecoderB.decodePair("", (short) (KeyProviderH.key() ^ 0x4a90), (short) (KeyProviderH.key() ^ 0x6137)) + e.getLocalizedMessage());
                }

                if (response != null) {
                    // All three keys are read from this single Bundle, so one service round-trip
                    // covers every header field.
                    Bundle bundle = response.getBundle();
                    String companyName = bundle.getString(CodecUtils.decodeString("", (short) (KeyProviderD2.key() ^ 0x1c14), (short) (KeyProviderD2.key() ^ 0x7f86)));
                    String siteName = bundle.getString(StringDecoderB.decode("", (short) (KeyProviderD.key() ^ 0xffffe3e3)));
                    short fieldKey = (short) (KeyProviderE.key() ^ 0xffff996c);
                    short fieldStep = (short) (KeyProviderE.key() ^ 0xffffdfec);
                    int[] fieldCodes = new int["".length()];
                    CharCursor fieldCursor = new CharCursor("");
                    int fieldCount = 0;
                    while (fieldCursor.hasNext()) {
                        int ch = fieldCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        // The shift is (index * fieldStep) XOR fieldKey, subtracted from each code
                        // to form the cabinet-name key.
                        fieldCodes[fieldCount] = decoder.fromCode(decoder.toCode(ch) - (fieldCount * fieldStep ^ fieldKey));
                        fieldCount++;
                    }
                    String cabinetName = bundle.getString(new String(fieldCodes, 0, fieldCount));

                    // A null bundle value keeps the text already on screen instead of blanking it.
                    if (companyNameText != null && companyName != null) {
                        companyNameText.setText(companyName);
                    }
                    if (siteNameText != null && siteName != null) {
                        siteNameText.setText(siteName);
                    }
                    if (cabinetNameText != null && cabinetName != null) {
                        cabinetNameText.setText(cabinetName);
                    }
                }
            }
        }
    }

    /**
     * Collects every runtime permission that checkSelfPermission reports as not granted, adding
     * some only on the API levels they apply to, and requests them all in one call. If nothing is
     * missing, on Android P and later it launches a settings activity for this package when
     * overlay permission is absent.
     */
    private void requestPermissions() {
        List<String> permissionsToRequest = new ArrayList<>();

        short firstKey = (short) (KeyProviderF.key() ^ 0x5cea);
        short firstStep = (short) (KeyProviderF.key() ^ 0x57a1);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each character is shifted down by (firstKey + index) and then by firstStep to form
            // the first permission name.
            firstCodes[firstCount] = decoder.fromCode(decoder.toCode(ch) - (firstKey + firstCount) - firstStep);
            firstCount++;
        }
        String firstPermission = new String(firstCodes, 0, firstCount);
        // Only permissions not yet granted are added, so an already-granted one is not requested
        // again.
        if (ContextCompat.checkSelfPermission(this, firstPermission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(firstPermission);
        }
        String secondPermission = Mathx.decodeXorString("", (short) (KeyProviderY.key() ^ 0x6571));
        if (ContextCompat.checkSelfPermission(this, secondPermission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(secondPermission);
        }
        String thirdPermission = AppInfoLoader.decodeStringXor("", (short) (KeyProviderH.key() ^ 0x11d4), (short) (KeyProviderH.key() ^ 0xef2));
        if (ContextCompat.checkSelfPermission(this, thirdPermission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(thirdPermission);
        }
        short fourthKey = (short) (KeyProviderB.key() ^ 0xffff83ba);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthCount = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The shift is fourthKey XOR index, added to each character's code.
            fourthCodes[fourthCount] = decoder.fromCode((fourthKey ^ fourthCount) + decoder.toCode(ch));
            fourthCount++;
        }
        String fourthPermission = new String(fourthCodes, 0, fourthCount);
        // When the fourth permission is missing, the method logs it. It is added to the request
        // only on Android S and later.
        if (ContextCompat.checkSelfPermission(this, fourthPermission) != PackageManager.PERMISSION_GRANTED) {
            short tagKey = (short) (KeyProviderB.key() ^ 0xffffab57);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                // Addition binds tighter than XOR, so the table entry at index % length is XORed
                // with (2 * tagKey + index). For example, entry 9, key 1, index 2 gives 9 ^ 4 =
                // 13. The modulo wraps indexes past the table's end.
                tagCodes[tagCount] = decoder.fromCode((table[tagCount % table.length] ^ tagKey + tagKey + tagCount) + code);
                tagCount++;
            }
            String permissionTag = new String(tagCodes, 0, tagCount);
            short messageKey = (short) (KeyProviderE.key() ^ 0xffffe482);
            short messageStep = (short) (KeyProviderE.key() ^ 0xffffdd59);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(messageKey + messageCount + decoder.toCode(ch) - messageStep);
                messageCount++;
            }
            Log.e(permissionTag, new String(messageCodes, 0, messageCount));
            // Below Android S, the fourth permission is logged as missing but not requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Log.e(permissionTag, CodecUtils.decodeString("", (short) (KeyProviderY.key() ^ 0x6102), (short) (KeyProviderY.key() ^ 0x49f4)));
                permissionsToRequest.add(fourthPermission);
            }
        }
        short fifthKey = (short) (KeyProviderH.key() ^ 0x7edd);
        int[] fifthCodes = new int["".length()];
        CharCursor fifthCursor = new CharCursor("");
        int fifthCount = 0;
        while (fifthCursor.hasNext()) {
            int ch = fifthCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            // The table entry is XORed with (fifthKey + index) and the result is subtracted; the
            // modulo keeps long strings inside the table.
            fifthCodes[fifthCount] = decoder.fromCode(code - (table[fifthCount % table.length] ^ fifthKey + fifthCount));
            fifthCount++;
        }
        String fifthPermission = new String(fifthCodes, 0, fifthCount);
        // The permission check and the SDK check must both pass, so on devices before S the fifth
        // permission is never requested.
        if (ContextCompat.checkSelfPermission(this, fifthPermission) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsToRequest.add(fifthPermission);
        }
        short sixthKey = (short) (KeyProviderY.key() ^ 0x3d57);
        short sixthStep = (short) (KeyProviderY.key() ^ 0x592f);
        int[] sixthCodes = new int["".length()];
        CharCursor sixthCursor = new CharCursor("");
        int sixthCount = 0;
        while (sixthCursor.hasNext()) {
            int ch = sixthCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            sixthCodes[sixthCount] = decoder.fromCode(decoder.toCode(ch) - (sixthCount * sixthStep ^ sixthKey));
            sixthCount++;
        }
        String sixthPermission = new String(sixthCodes, 0, sixthCount);
        // Like the fifth, the sixth is requested only on Android S and later.
        if (ContextCompat.checkSelfPermission(this, sixthPermission) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsToRequest.add(sixthPermission);
        }
        short seventhKey = (short) (KeyProviderY.key() ^ 0x6222);
        int[] seventhCodes = new int["".length()];
        CharCursor seventhCursor = new CharCursor("");
        int seventhCount = 0;
        while (seventhCursor.hasNext()) {
            int ch = seventhCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The shift is three times the key plus the index. For example, key 2 at index 4
            // subtracts 10.
            seventhCodes[seventhCount] = decoder.fromCode(decoder.toCode(ch) - (seventhKey + seventhKey + seventhKey + seventhCount));
            seventhCount++;
        }
        String seventhPermission = new String(seventhCodes, 0, seventhCount);
        // The seventh is requested only on Android 13 (TIRAMISU) and later.
        if (ContextCompat.checkSelfPermission(this, seventhPermission) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsToRequest.add(seventhPermission);
        }
        short eighthKey = (short) (KeyProviderB.key() ^ 0xffffa68c);
        int[] eighthCodes = new int["".length()];
        CharCursor eighthCursor = new CharCursor("");
        int eighthCount = 0;
        while (eighthCursor.hasNext()) {
            int ch = eighthCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            eighthCodes[eighthCount] = decoder.fromCode(decoder.toCode(ch) - (eighthKey + eighthKey + eighthCount));
            eighthCount++;
        }
        String eighthPermission = new String(eighthCodes, 0, eighthCount);
        // The eighth, ninth and tenth permissions have no SDK gate and are requested on every
        // version when missing.
        if (ContextCompat.checkSelfPermission(this, eighthPermission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(eighthPermission);
        }
        short ninthKey = (short) (KeyProviderY.key() ^ 0x743f);
        short ninthStep = (short) (KeyProviderY.key() ^ 0x59c8);
        int[] ninthCodes = new int["".length()];
        CharCursor ninthCursor = new CharCursor("");
        int ninthCount = 0;
        while (ninthCursor.hasNext()) {
            int ch = ninthCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The index-dependent part is subtracted and ninthStep is added back, unlike the two
            // subtractions used elsewhere.
            ninthCodes[ninthCount] = decoder.fromCode(decoder.toCode(ch) - (ninthKey + ninthCount) + ninthStep);
            ninthCount++;
        }
        String ninthPermission = new String(ninthCodes, 0, ninthCount);
        if (ContextCompat.checkSelfPermission(this, ninthPermission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(ninthPermission);
        }
        short tenthKey = (short) (KeyProviderD.key() ^ 0xffff9ebf);
        int[] tenthCodes = new int["".length()];
        CharCursor tenthCursor = new CharCursor("");
        int tenthCount = 0;
        while (tenthCursor.hasNext()) {
            int ch = tenthCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tenthCodes[tenthCount] = decoder.fromCode(tenthKey + tenthCount + decoder.toCode(ch));
            tenthCount++;
        }
        String tenthPermission = new String(tenthCodes, 0, tenthCount);
        if (ContextCompat.checkSelfPermission(this, tenthPermission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(tenthPermission);
        }
        try {
            // An empty list means every checked permission is granted, and control moves on to the
            // overlay check.
            if (!permissionsToRequest.isEmpty()) {
                // The same array is requested under code 1 and again under permissionRequestCode.
                // onRequestPermissionsResult handles each code separately: code 1 looks at the
                // first grant result, and 1001 re-checks all permissions and may start BLE.
                ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), 1);
                ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), permissionRequestCode);
                // Returning here skips the overlay step until a later call finds nothing missing.
                return;
            }
            // Before Android P, or when overlay permission is already granted, there is nothing
            // more to do.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Settings.canDrawOverlays(this)) {
                return;
            }
            String action = Mathx.decodeMaskedString("", (short) (KeyProviderB.key() ^ 0xffffafab), (short) (KeyProviderB.key() ^ 0xffffdaf3));
            String prefix = StringDecoder.decode("", (short) (KeyProviderY.key() ^ 0x785e));
            // The data URI is a computed prefix followed by this app's package name, so the
            // settings screen opens for this package.
            Intent intent = new Intent(action, Uri.parse(prefix + getPackageName()));
            try {
                // Any exception from PayloadStore.processEntries is swallowed, so the activity
                // launch still happens.
                PayloadStore.processEntries();
            } catch (Exception ignored) {
            }
            startActivity(intent);
        } catch (Exception e) {
            // Failures from requesting or launching are logged with the exception's localized
            // message.
            String message = StringDecoderD.decodePair("", (short) (KeyProviderD2.key() ^ 0x6103), (short) (KeyProviderD2.key() ^ 0x1dbb)) + e.getLocalizedMessage();
            short errorKey = (short) (KeyProviderB.key() ^ 0xfffff64a);
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorCount = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                errorCodes[errorCount] = decoder.fromCode(errorKey + errorKey + errorKey + errorCount + decoder.toCode(ch));
                errorCount++;
            }
            String errorTag = new String(errorCodes, 0, errorCount);
            Log.e(errorTag, message);
            Log.e(errorTag, Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and before any fragment work.
        super.onCreate(savedInstanceState);
        // Cleared first so a previous failed start does not send this instance to the splash
        // screen.
        crashed = false;
        // Seeds the stored flag with false only when the key is absent, so later reads find a
        // value and an existing true is kept.
        if (!EntryRegistry.getDefaultEntry().contains(CoreUtils.showedFailedAutoMsg)) {
            EntryRegistry.getDefaultEntry().put(CoreUtils.showedFailedAutoMsg, false);
        }
        // Everything from setContentView to scheduleHandoff is inside one try. Any exception there
        // marks crashed, and onResume then restarts through SplashActivity.
        try {
            setContentView(R.layout.activity_main);
            // Set to 0, which matches neither home (1) nor register (3). Back presses and the
            // inactivity guards act on a real tab only after showTab runs below.
            PinPrefs.retryLimit = 0;
            short tagKey = (short) (KeyProviderH.key() ^ 0x29e0);
            short tagStep = (short) (KeyProviderH.key() ^ 0x2a43);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                tagCodes[tagCount] = decoder.fromCode((table[tagCount % table.length] ^ tagKey + tagKey + tagCount * tagStep) + code);
                tagCount++;
            }
            String createTag = new String(tagCodes, 0, tagCount);
            short messageKey = (short) (KeyProviderF.key() ^ 0x2fe0);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount));
                messageCount++;
            }
            Log.e(createTag, new String(messageCodes, 0, messageCount));
            StorageEntry entry = EntryRegistry.getDefaultEntry();
            short fieldKey = (short) (KeyProviderD2.key() ^ 0x5b7b);
            short fieldStep = (short) (KeyProviderD2.key() ^ 0x6500);
            int[] fieldCodes = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldCount = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                fieldCodes[fieldCount] = decoder.fromCode(fieldKey + fieldCount + decoder.toCode(ch) + fieldStep);
                fieldCount++;
            }
            // Removes a stored entry under a runtime-built key, so every start begins without it.
            entry.remove(new String(fieldCodes, 0, fieldCount));
            // Assigned before the rest of setup, because the bind and wake-lock code reads the
            // static activity.
            activity = this;
            // bindViews must run before the next calls, since they dereference the bound layouts,
            // icons and texts.
            bindViews();
            hideAboutLayout();
            setClickListeners();
            startServices();
            resetTabColors();
            // Opens the home tab, which also sets retryLimit to 1.
            showTab(1);
            // Posts ActivityReadyWaiter to run 2 s later on this thread's looper.
            scheduleHandoff();
        } catch (Exception e) {
            // The flag is read in onResume through checkCrashState.
            crashed = true;
            short errorKey = (short) (KeyProviderH.key() ^ 0x5e07);
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorCount = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                errorCodes[errorCount] = decoder.fromCode(errorKey + errorKey + errorKey + errorCount + decoder.toCode(ch));
                errorCount++;
            }
            String message = new String(errorCodes, 0, errorCount) + e.getLocalizedMessage();
            Log.e(HashUtils.decryptString("", (short) (KeyProviderF.key() ^ 0x1cc5)), message);
        }
        // Created outside the try, so the dialog exists even when setup failed.
        credentialsDialog = new AdminCredentialsDialog(this, false, null);
        credentialsDialog.setActivity(this);
        // Shown immediately when the stored entry contains the showDialog key.
        if (EntryRegistry.getDefaultEntry().contains(CoreUtils.showDialog)) {
            credentialsDialog.show();
        }
        requestPermissions();
        // The task is constructed and not stored; the shown code makes no other call on it.
        new ActivityLoadTask(this, null);
        // Hides the scan container on the matching model and locks orientation there.
        showScanHere(false);
        initScreenSaver();
        initDeviceSpecific();
        // initViewModel must precede observeViewModel, because every observer is attached to
        // kioskViewModel.
        initViewModel();
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViewModel() {
        // The provider is scoped to this activity, so the DashboardViewModel survives
        // configuration changes.
        kioskViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Register ViewModel with Service
        KioskUiService.setViewModel(kioskViewModel);
    }

    /**
     * Exposes the same instance that was handed to KioskUiService.
     */
    public DashboardViewModel getKioskViewModel() {
        return kioskViewModel;
    }

    /**
     * Attaches five lifecycle-bound observers. Each runs on the main thread whenever its LiveData
     * emits while the activity is at least started, and each reads fields from a Map by
     * runtime-built keys.
     */
    private void observeViewModel() {
        kioskViewModel.getUpdateStatus().observe(this, updateStatus -> {
            // A null map is ignored; any other map is passed to showServerStatus after logging.
            if (updateStatus != null) {
                String logTag = StringDecoderA.decode("", (short) (KeyProviderH.key() ^ 0x7925));
                short messageKey = (short) (KeyProviderD2.key() ^ 0x1c45);
                short messageStep = (short) (KeyProviderD2.key() ^ 0xef3);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageCount = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.toCode(ch);
                    short[] table = StringDecoder.table;
                    // The table entry is XORed with (2 * key + index * step), then added to the
                    // character code. Precedence puts the multiplication and additions before the
                    // XOR.
                    messageCodes[messageCount] = decoder.fromCode((table[messageCount % table.length] ^ messageKey + messageKey + messageCount * messageStep) + code);
                    messageCount++;
                }
                Log.e(logTag, new String(messageCodes, 0, messageCount));
                showServerStatus(updateStatus);
            }
        });

        // Acts only when the map holds a Boolean true under the flag key. It then toasts any
        // message string and, if the message contains the marker, stores the marker and re-shows
        // cabinet info.
        kioskViewModel.getServerConnectionError().observe(this, serverConnectionError -> {
            if (serverConnectionError != null) {
                short tagKey = (short) (KeyProviderF.key() ^ 0x45fc);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagCount));
                    tagCount++;
                }
                Log.e(new String(tagCodes, 0, tagCount),
                        StringDecoderD.decodePair("", (short) (KeyProviderH.key() ^ 0x6edc), (short) (KeyProviderH.key() ^ 0x68b1)));
                short flagKey = (short) (KeyProviderD2.key() ^ 0x4894);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagCount = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    flagCodes[flagCount] = decoder.fromCode(flagKey + flagKey + flagKey + flagCount + decoder.toCode(ch));
                    flagCount++;
                }
                String flagField = new String(flagCodes, 0, flagCount);
                // The instanceof check guards the cast. A missing key or a non-Boolean value skips
                // the whole block without throwing.
                if (serverConnectionError.containsKey(flagField)
                        && serverConnectionError.get(flagField) instanceof Boolean
                        && (Boolean) serverConnectionError.get(flagField)) {
                    String updateMessage = null;
                    short messageKey = (short) (KeyProviderB.key() ^ 0xffffb39f);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        messageCodes[messageCount] = decoder.fromCode(messageKey + messageKey + messageCount + decoder.toCode(ch));
                        messageCount++;
                    }
                    String messageField = new String(messageCodes, 0, messageCount);
                    // Only a String value is toasted; any other type leaves updateMessage null and
                    // skips the marker step.
                    if (serverConnectionError.containsKey(messageField)
                            && serverConnectionError.get(messageField) instanceof String) {
                        updateMessage = (String) serverConnectionError.get(messageField);
                        Toast.makeText(getApplicationContext(), updateMessage, Toast.LENGTH_LONG).show();
                    }
                    if (updateMessage != null) {
                        short markerKey = (short) (KeyProviderB.key() ^ 0xffffe589);
                        short markerStep = (short) (KeyProviderB.key() ^ 0xffff9347);
                        int[] markerCodes = new int["".length()];
                        CharCursor markerCursor = new CharCursor("");
                        int markerCount = 0;
                        while (markerCursor.hasNext()) {
                            int ch = markerCursor.nextChar();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            markerCodes[markerCount] = decoder.fromCode(decoder.toCode(ch) - (markerKey + markerCount) - markerStep);
                            markerCount++;
                        }
                        String marker = new String(markerCodes, 0, markerCount);
                        // contains is a substring test, so the marker may appear anywhere in the
                        // message.
                        if (updateMessage.contains(marker)) {
                            // Stores the marker string itself as the key, with value true.
                            EntryRegistry.getDefaultEntry().put(marker, true);
                            refreshCabinetInfo();
                            showSetupLayout();
                        }
                    }
                }
            }
        });
        // Handles the device-registration reply. On success it toasts the server message. On
        // failure, or when the flag is missing or not Boolean, it toasts a fixed text and hides
        // the registration QR code if that view exists.
        kioskViewModel.getMessageRegisterNMCDevice().observe(this, registerResponse -> {
            if (registerResponse != null) {
                short tagKey = (short) (KeyProviderY.key() ^ 0x14f7);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey ^ tagCount));
                    tagCount++;
                }
                String logTag = new String(tagCodes, 0, tagCount);
                short messageKey = (short) (KeyProviderE.key() ^ 0xffffe26e);
                short messageStep = (short) (KeyProviderE.key() ^ 0xffffe1b0);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageCount = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    messageCodes[messageCount] = decoder.fromCode((messageCount * messageStep ^ messageKey) + decoder.toCode(ch));
                    messageCount++;
                }
                Log.e(logTag, new String(messageCodes, 0, messageCount));
                short flagKey = (short) (KeyProviderB.key() ^ 0xffffe84e);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagCount = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    flagCodes[flagCount] = decoder.fromCode((flagKey ^ flagCount) + decoder.toCode(ch));
                    flagCount++;
                }
                String flagField = new String(flagCodes, 0, flagCount);
                // Defaults to false, so a reply without a Boolean flag is treated as a failure.
                boolean succeeded = false;
                if (registerResponse.containsKey(flagField) && registerResponse.get(flagField) instanceof Boolean) {
                    succeeded = (Boolean) registerResponse.get(flagField);
                }
                if (succeeded) {
                    short fieldKey = (short) (KeyProviderF.key() ^ 0x4477);
                    int[] fieldCodes = new int["".length()];
                    CharCursor fieldCursor = new CharCursor("");
                    int fieldCount = 0;
                    while (fieldCursor.hasNext()) {
                        int ch = fieldCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        int code = decoder.toCode(ch);
                        short[] table = StringDecoder.table;
                        fieldCodes[fieldCount] = decoder.fromCode((table[fieldCount % table.length] ^ fieldKey + fieldKey + fieldCount) + code);
                        fieldCount++;
                    }
                    String messageField = new String(fieldCodes, 0, fieldCount);
                    if (registerResponse.containsKey(messageField) && registerResponse.get(messageField) instanceof String) {
                        String updateMessage = (String) registerResponse.get(messageField);
                        Toast.makeText(getApplicationContext(), updateMessage, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Context applicationContext = getApplicationContext();
                    short textKey = (short) (KeyProviderE.key() ^ 0xffff9d74);
                    short textStep = (short) (KeyProviderE.key() ^ 0xffffc9ca);
                    int[] textCodes = new int["".length()];
                    CharCursor textCursor = new CharCursor("");
                    int textCount = 0;
                    while (textCursor.hasNext()) {
                        int ch = textCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        textCodes[textCount] = decoder.fromCode(textKey + textCount + decoder.toCode(ch) - textStep);
                        textCount++;
                    }
                    Toast.makeText(applicationContext, new String(textCodes, 0, textCount), Toast.LENGTH_SHORT).show();
                    // The QR image is a static view in RegisterDeviceFragment and may be null when
                    // that fragment was never shown.
                    if (RegisterDeviceFragment.iv_registerDevice_qrCode != null) {
                        RegisterDeviceFragment.iv_registerDevice_qrCode.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Unlike the other observers, this one logs on every emission, null included, before
        // checking the value.
        kioskViewModel.getShowCredentialsDialog().observe(this, showDialog -> {
            String logTag = StringDecoderA.decode("", (short) (KeyProviderE.key() ^ 0xffffe073));
            short messageKey = (short) (KeyProviderK.key() ^ 0xffff871a);
            short messageStep = (short) (KeyProviderK.key() ^ 0xfffffb84);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                messageCodes[messageCount] = decoder.fromCode((table[messageCount % table.length] ^ messageKey + messageKey + messageCount * messageStep) + code);
                messageCount++;
            }
            Log.e(logTag, new String(messageCodes, 0, messageCount));
            // The dialog is shown only when the emitted value is true, the stored Boolean (false
            // when absent) is true, and the dialog exists and is not already showing.
            if (showDialog != null && showDialog) {
                StorageEntry entry = EntryRegistry.getDefaultEntry();
                Boolean fallback = false;
                // entry.getBoolean returns the fallback false when the key is missing.
                Boolean enabled = entry.getBoolean(StringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffff8b84)), fallback);
                if (enabled) {
                    AdminCredentialsDialog dialog = credentialsDialog;
                    if (dialog != null && !dialog.isShowing()) {
                        credentialsDialog.show();
                    }
                }
            }
        });
        // Handles the credentials-update reply. A Boolean true flag means success: toast, dismiss
        // the dialog and remove the stored credentials key. Otherwise any message string is
        // toasted briefly.
        kioskViewModel.getUpdateCredentialsResponse().observe(this, updateStatus -> {
            if (updateStatus != null) {
                short tagKey = (short) (KeyProviderD.key() ^ 0xffff9606);
                short tagStep = (short) (KeyProviderD.key() ^ 0xffffabac);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.toCode(ch);
                    short[] table = StringDecoder.table;
                    // The table entry is XORed with (index * tagStep + tagKey), and the result is
                    // subtracted from the character code.
                    tagCodes[tagCount] = decoder.fromCode(code - (table[tagCount % table.length] ^ tagCount * tagStep + tagKey));
                    tagCount++;
                }
                Log.e(new String(tagCodes, 0, tagCount), StringDecoderB.decode("", (short) (KeyProviderE.key() ^ 0xffffb9bb)));
                short flagKey = (short) (KeyProviderY.key() ^ 0x7334);
                short flagStep = (short) (KeyProviderY.key() ^ 0x3fc8);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagCount = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    flagCodes[flagCount] = decoder.fromCode(decoder.toCode(ch) - (flagCount * flagStep ^ flagKey));
                    flagCount++;
                }
                String flagField = new String(flagCodes, 0, flagCount);
                boolean credentialsReset = false;
                if (updateStatus.containsKey(flagField) && updateStatus.get(flagField) instanceof Boolean) {
                    credentialsReset = (Boolean) updateStatus.get(flagField);
                }
                if (credentialsReset) {
                    Toast.makeText(getApplicationContext(), StringDecoder.reveal("", (short) (KeyProviderE.key() ^ 0xffff9d87)), Toast.LENGTH_LONG).show();
                    // Dismiss is skipped when no dialog exists, for example when onCreate never
                    // reached its creation.
                    if (credentialsDialog != null) credentialsDialog.dismiss();
                    // Removing PinPrefs.credentialsKey drops the stored credentials once the reset
                    // has succeeded.
                    EntryRegistry.getDefaultEntry().remove(PinPrefs.credentialsKey);
                } else {
                    short fieldKey = (short) (KeyProviderD2.key() ^ 0x5345);
                    int[] fieldCodes = new int["".length()];
                    CharCursor fieldCursor = new CharCursor("");
                    int fieldCount = 0;
                    while (fieldCursor.hasNext()) {
                        int ch = fieldCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        fieldCodes[fieldCount] = decoder.fromCode(decoder.toCode(ch) - (fieldKey + fieldKey + fieldCount));
                        fieldCount++;
                    }
                    String messageField = new String(fieldCodes, 0, fieldCount);
                    if (updateStatus.containsKey(messageField) && updateStatus.get(messageField) instanceof String) {
                        Toast.makeText(getApplicationContext(), (String) updateStatus.get(messageField), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Three outcomes: a null map or a missing or non-String message changes nothing, an empty
     * message hides the error layout and status text, and any other message shows both with that
     * text. For example, {msg: "down"} shows "down".
     */
    private void showServerStatus(Map<String, Object> serverConnection) {
        String logTag = StringDecoderD.decodePair("", (short) (KeyProviderH.key() ^ 0x361f), (short) (KeyProviderH.key() ^ 0x73d5));
        short messageKey = (short) (KeyProviderY.key() ^ 0x2bcb);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            messageCodes[messageCount] = decoder.fromCode(messageKey + messageKey + messageKey + messageCount + decoder.toCode(ch));
            messageCount++;
        }
        Log.e(logTag, new String(messageCodes, 0, messageCount));
        String message;
        if (serverConnection != null) {
            short fieldKey = (short) (KeyProviderD.key() ^ 0xffff9273);
            int[] fieldCodes = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldCount = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                fieldCodes[fieldCount] = decoder.fromCode(fieldKey + fieldKey + fieldCount + decoder.toCode(ch));
                fieldCount++;
            }
            String messageField = new String(fieldCodes, 0, fieldCount);
            if (serverConnection.containsKey(messageField) && serverConnection.get(messageField) instanceof String) {
                message = (String) serverConnection.get(messageField);
            } else {
                message = null;
            }
        } else {
            message = null;
        }

        // A null message leaves the visibility already on screen untouched, so an earlier error
        // stays visible.
        if (message != null) {
            // The empty message is the only case that hides the server error views.
            if (message.equals("")) {
                if (serverErrorLayout != null) {
                    serverErrorLayout.setVisibility(View.GONE);
                }
                if (serverStatusText != null) {
                    serverStatusText.setVisibility(View.GONE);
                }
            } else {
                // Both views are null-checked, because this can run before bindViews completed or
                // after a failed onCreate.
                if (serverErrorLayout != null) {
                    serverErrorLayout.setVisibility(View.VISIBLE);
                }
                if (serverStatusText != null) {
                    serverStatusText.setVisibility(View.VISIBLE);
                    serverStatusText.setText(message);
                }
            }
        }
    }

    public static void setStatus(String status) {
        MainActivity.status = status;
    }

    public static String getStatus() {
        return status;
    }

    public static void setIsInvalidHost(boolean value) {
        isInvalidHost = value;
    }

    public static boolean isIsInvalidHost() {
        return isInvalidHost;
    }

    private void scheduleHandoff() {
        // The no-argument Handler binds to the calling thread's looper, the main looper here since
        // onCreate calls it.
        Handler handler = new Handler();
        Runnable runnable = new ActivityReadyWaiter(this);
        // ActivityReadyWaiter runs 2000 ms after onCreate reaches this point.
        handler.postDelayed(runnable, 2000L);
    }

    private void initDeviceSpecific() {
        // Wake-lock and intent-receiver setup happen only on the model that isDeviceET40 matches.
        if (isDeviceET40()) {
            acquireWakeLock();
            registerIntentReceiver();
        }
    }

    private void acquireWakeLock() {
        // Uses the static activity assigned earlier in onCreate as the Context for PowerManager.
        Activity currentActivity = MainActivity.activity;
        short serviceKey = (short) (KeyProviderD.key() ^ 0xffffce5a);
        short serviceStep = (short) (KeyProviderD.key() ^ 0xfffff902);
        int[] serviceCodes = new int["".length()];
        CharCursor serviceCursor = new CharCursor("");
        int serviceCount = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The index-dependent part is subtracted and serviceStep added back to form the power
            // service name.
            serviceCodes[serviceCount] = decoder.fromCode(decoder.toCode(ch) - (serviceKey + serviceCount) + serviceStep);
            serviceCount++;
        }
        PowerManager powerManager = (PowerManager) currentActivity.getSystemService(new String(serviceCodes, 0, serviceCount));
        short lockKey = (short) (KeyProviderE.key() ^ 0xffffbcce);
        int[] lockCodes = new int["".length()];
        CharCursor lockCursor = new CharCursor("");
        int lockCount = 0;
        while (lockCursor.hasNext()) {
            int ch = lockCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            lockCodes[lockCount] = decoder.fromCode(lockKey + lockCount + decoder.toCode(ch));
            lockCount++;
        }
        // Only creates the lock; unlockScreen acquires it. ACQUIRE_CAUSES_WAKEUP turns the screen
        // on at acquisition, and SCREEN_BRIGHT keeps it at full brightness while held.
        wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                new String(lockCodes, 0, lockCount));
    }

    private void showNotAllowedToast() {
        // Suppressed while paused, so a background instance does not raise this toast.
        if (!isPaused)
            Toast.makeText(getApplicationContext(), StringDecoderB.decode("", (short) (KeyProviderH.key() ^ 0x3144)), Toast.LENGTH_LONG).show();
    }

    public static void unlockScreen() {
        // Both the activity and the lock must exist. On models without the lock this is a no-op.
        if (activity == null)
            return;

        try {
            // Wake locks are reference-counted by default. Acquiring only when not held keeps a
            // single acquisition, so one clearScreen releases it.
            if (wakeLock != null && !wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } catch (RuntimeException ex) {
            String logTag = Mathx.decodeMaskedString("", (short) (KeyProviderD.key() ^ 0xffffb3d2), (short) (KeyProviderD.key() ^ 0xffffb244));
            short messageKey = (short) (KeyProviderE.key() ^ 0xffff821c);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount));
                messageCount++;
            }
            Log.e(logTag, new String(messageCodes, 0, messageCount), ex);
        }
    }

    public static void clearScreen() {
        if (activity == null)
            return;

        try {
            // Releasing only when held avoids the RuntimeException that an unheld
            // reference-counted lock throws on release.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (RuntimeException ex) {
            Log.e(AppInfoLoader.decodeStringOffset("", (short) (KeyProviderD.key() ^ 0xffffa51d), (short) (KeyProviderD.key() ^ 0xffffe917)),
                    Mathx.decodeXorString("", (short) (KeyProviderH.key() ^ 0x401b)), ex);
        }
    }

    private void registerIntentReceiver() {
        // The filter starts with one runtime-built action and adds a second; intentReceiver
        // receives both.
        IntentFilter filter = new IntentFilter(AppInfoLoader.decodeStringOffset("", (short) (KeyProviderD.key() ^ 0xffffdfe7), (short) (KeyProviderD.key() ^ 0xffffc371)));
        filter.addAction(Mathx.decodeXorString("", (short) (KeyProviderH.key() ^ 0x323b)));
        // The matching unregisterReceiver is in onDestroy, under the same model check.
        registerReceiver(intentReceiver, filter);
    }

    private void initScreenSaver() {
        if (isDeviceET40()) {
            // Exists only on the matching model, so screenSaver has to repeat the same check.
            screenSaverHelper = new ScreenSaverHelper(this);
        }
    }

    public void screenSaver(boolean status) {
        // true starts the screen saver and false stops it with stop(true); other models ignore the
        // call.
        if (isDeviceET40()) {
            if (status)
                screenSaverHelper.start();
            else
                screenSaverHelper.stop(true);
        }
    }

    private void logAboutCabinet() {
        try {
            // getKioskCoreInterface may start a bind and still return null, because binding
            // completes asynchronously. The method then returns without logging.
            KioskCoreInterface kioskCoreInterface = getKioskCoreInterface();
            if (kioskCoreInterface == null) {
                return;
            }
            RegisterCabinetParcelable rcp = kioskCoreInterface.aboutCabinet();
            if (rcp == null) {
                return;
            }
            // Logs the allowNmc value from the aboutCabinet reply, after a runtime-built prefix.
            Log.d(StringDecoder.reveal("", (short) (KeyProviderD2.key() ^ 0x2156)), StringDecoder.unscramble("", (short) (KeyProviderK.key() ^ 0xffff98f7)) + rcp.getAllowNmc());
        } catch (Exception e) {
            short messageKey = (short) (KeyProviderF.key() ^ 0x63c2);
            short messageStep = (short) (KeyProviderF.key() ^ 0x4ff1);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount) + messageStep);
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            Log.e(StringDecoderA.decode("", (short) (KeyProviderE.key() ^ 0xffff8240)), message);
        }
    }

    @Override
    public void onStart() {
        // Binding on every start pairs with unbindCoreService in onStop.
        super.onStart();
        bindCoreService();
    }

    @Override
    public void onStop() {
        String logTag = StringDecoderD.decodePair("", (short) (KeyProviderD2.key() ^ 0x2ffa), (short) (KeyProviderD2.key() ^ 0x1de6));
        short messageKey = (short) (KeyProviderD2.key() ^ 0x4b5b);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            messageCodes[messageCount] = decoder.fromCode(messageKey + messageKey + messageKey + messageCount + decoder.toCode(ch));
            messageCount++;
        }
        Log.e(logTag, new String(messageCodes, 0, messageCount));
        // Order matters: unbind, unregister the connectivity receiver added in onResume, then
        // cancel both inactivity runnables so no redirect fires while the activity is hidden.
        unbindCoreService(); // Call the method to unbind the Core Service
        unregisterWifiReceiver(); // Call the method to unregister the WiFi receiver
        stopInactivityTimer();
        // super.onStop runs last, after this activity's own teardown.
        super.onStop();
    }

    private void unregisterWifiReceiver() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this relies on onResume's registerWifiReceiver having succeeded.
        unregisterReceiver(mWifiReceiver);
    }

    private void unbindCoreService() {
        String logTag = StringDecoder.reveal("", (short) (KeyProviderB.key() ^ 0xffffe441));
        try {
            // Unbinds only when an interface exists, a bind is recorded and the connection exists.
            // Either way isBind is then set to false.
            if (kioskCoreInterface != null && isBind && coreServiceConnection != null) {
                Log.e(logTag, StringDecoder.unscramble("", (short) (KeyProviderK.key() ^ 0xffffb232)) + isBind);
                // The unbind goes through the application context with the shared connection
                // object.
                getApplicationContext().unbindService(coreServiceConnection); // Unbind the Core Service
            }
            isBind = false;

            short messageKey = (short) (KeyProviderF.key() ^ 0x529f);
            short messageStep = (short) (KeyProviderF.key() ^ 0x4c05);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount) + messageStep);
                messageCount++;
            }
            // Logs the isBind value after it has been cleared, appended to a runtime-built
            // message.
            Log.e(logTag, new String(messageCodes, 0, messageCount) + isBind);
        } catch (Exception e) {
            Log.e(logTag, StringDecoderA.decode("", (short) (KeyProviderD2.key() ^ 0x5318)) + e.getLocalizedMessage());
        }
    }

    /**
     * Registers the connectivity receiver for three runtime-built actions. If anything throws, the
     * error is logged and the receiver stays unregistered.
     */
    private void registerWifiReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            short firstKey = (short) (KeyProviderH.key() ^ 0x1af9);
            int[] firstCodes = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstCount = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                // The table entry is XORed with (2 * firstKey + index) and the result is added to
                // each character code.
                firstCodes[firstCount] = decoder.fromCode((table[firstCount % table.length] ^ firstKey + firstKey + firstCount) + code);
                firstCount++;
            }
            intentFilter.addAction(new String(firstCodes, 0, firstCount));
            short secondKey = (short) (KeyProviderY.key() ^ 0x522c);
            short secondStep = (short) (KeyProviderY.key() ^ 0x2bc7);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondCount = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // Each character is shifted up by (secondKey + index) and then down by secondStep.
                secondCodes[secondCount] = decoder.fromCode(secondKey + secondCount + decoder.toCode(ch) - secondStep);
                secondCount++;
            }
            intentFilter.addAction(new String(secondCodes, 0, secondCount));
            short thirdKey = (short) (KeyProviderH.key() ^ 0x40e6);
            short thirdStep = (short) (KeyProviderH.key() ^ 0x9cf);
            int[] thirdCodes = new int["".length()];
            CharCursor thirdCursor = new CharCursor("");
            int thirdCount = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                thirdCodes[thirdCount] = decoder.fromCode(code - (table[thirdCount % table.length] ^ thirdCount * thirdStep + thirdKey));
                thirdCount++;
            }
            intentFilter.addAction(new String(thirdCodes, 0, thirdCount));
            // Registration happens after all three actions are added, so the receiver never sees a
            // partial filter.
            registerReceiver(mWifiReceiver, intentFilter);
        } catch (Exception e) {
            short messageKey = (short) (KeyProviderD2.key() ^ 0x16a2);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                messageCodes[messageCount] = decoder.fromCode(code - (table[messageCount % table.length] ^ messageKey + messageCount));
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            short tagKey = (short) (KeyProviderK.key() ^ 0xffffbcce);
            short tagStep = (short) (KeyProviderK.key() ^ 0xffffb7bd);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagCount * tagStep ^ tagKey));
                tagCount++;
            }
            Log.e(new String(tagCodes, 0, tagCount), message);
        }
    }

    /**
     * Starts the UI service and then the core service, each only when its static isRunning flag is
     * false, so a running service is not restarted.
     */
    private void startServices() {

            if (!KioskUiService.isRunning) { // Check if the UI Service is not running
                Intent intent = new Intent(this, KioskUiService.class);
                // From Android O on, background starts use startForegroundService; the started
                // service must then call startForeground promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    try {
                        // Before O, PayloadStore.processEntries runs first and any exception it
                        // throws is discarded before startService.
                        PayloadStore.processEntries();
                    } catch (Exception e) {
                    }
                    startService(intent);
                }
            }

            if (!KioskCoreService.isRunning) { // Check if the Core Service is not running
                Intent intent = new Intent(this, KioskCoreService.class);
                // When PinPrefs reports an invalid session, the core service receives a true extra
                // under a runtime-built key.
                if (!PinPrefs.isSessionValid()) {
                    short extraKey = (short) (KeyProviderB.key() ^ 0xffff92ab);
                    short extraStep = (short) (KeyProviderB.key() ^ 0xffffedca);
                    int[] extraCodes = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraCount = 0;
                    while (extraCursor.hasNext()) {
                        int ch = extraCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        // The shift is (index * extraStep) XOR extraKey, subtracted from each
                        // character code.
                        extraCodes[extraCount] = decoder.fromCode(decoder.toCode(ch) - (extraCount * extraStep ^ extraKey));
                        extraCount++;
                    }
                    intent.putExtra(new String(extraCodes, 0, extraCount), true);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    try {
                        PayloadStore.processEntries();
                    } catch (Exception e) {
                    }
                    startService(intent);
                }
            }

    }

    public KioskCoreInterface getKioskCoreInterface() {
        // bindService returns before the connection callback, so a call that starts binding still
        // returns the current, possibly null, value.
        if (kioskCoreInterface == null) {
            bindCoreService();
        }
        return kioskCoreInterface;
    }

    public void setKioskCoreInterface(KioskCoreInterface coreInterface) {
        // Only a null argument clears serviceConnected; a non-null one leaves that flag as it was.
        kioskCoreInterface = coreInterface;
        if (coreInterface == null) {
            serviceConnected = false;
        }
    }

    public ServiceConnection getServiceConnection() {
        // Returns the same connection used for every bind and unbind.
        return coreServiceConnection;
    }

    public String getCabinetName() {
        // Reads the on-screen text, so it needs bindViews to have run.
        return cabinetNameText.getText().toString();
    }

    /**
     * Binds to KioskCoreService when no interface is held, after first unbinding any bind still
     * recorded so the shared connection is not bound twice. It then always hands the service the
     * application context and calls initConnection(-99).
     */
    private void bindCoreService() {
        short tagKey = (short) (KeyProviderD.key() ^ 0xffffd1fb);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            // Same table scheme as elsewhere: entry XOR (2 * key + index), added to the character
            // code.
            tagCodes[tagCount] = decoder.fromCode((table[tagCount % table.length] ^ tagKey + tagKey + tagCount) + code);
            tagCount++;
        }
        String bindTag = new String(tagCodes, 0, tagCount);
        Log.d(bindTag, StringDecoderB.decodePair("", (short) (KeyProviderD.key() ^ 0xfffffff5), (short) (KeyProviderD.key() ^ 0xffffd686)));
        if (kioskCoreInterface == null) {
            // Uses the static activity as the Context, the same instance onCreate stored.
            Intent intent = new Intent(activity, KioskCoreService.class);
            try {
                // Unbinding first keeps at most one binding for coreServiceConnection.
                if (isBind) {
                    unbindService(coreServiceConnection);
                }
                // BIND_AUTO_CREATE creates the service if needed; the boolean result says whether
                // the bind was accepted, not whether it has connected.
                isBind = bindService(intent, coreServiceConnection, Context.BIND_AUTO_CREATE);
                short statusKey = (short) (KeyProviderY.key() ^ 0x2f24);
                short statusStep = (short) (KeyProviderY.key() ^ 0x65d7);
                int[] statusCodes = new int["".length()];
                CharCursor statusCursor = new CharCursor("");
                int statusCount = 0;
                while (statusCursor.hasNext()) {
                    int ch = statusCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.toCode(ch);
                    short[] table = StringDecoder.table;
                    statusCodes[statusCount] = decoder.fromCode(code - (table[statusCount % table.length] ^ statusCount * statusStep + statusKey));
                    statusCount++;
                }
                Log.e(new String(statusCodes, 0, statusCount), StringDecoderB.decode("", (short) (KeyProviderH.key() ^ 0x353d)));
                Log.d(bindTag, StringDecoderA.decodePair("", (short) (KeyProviderK.key() ^ 0xffff9e47), (short) (KeyProviderK.key() ^ 0xffffa70b)) + isBind);
            } catch (Exception e) {
                short messageKey = (short) (KeyProviderK.key() ^ 0xffffc20d);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageCount = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageKey + messageKey + messageCount));
                    messageCount++;
                }
                String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
                Log.e(StringDecoder.unscramble("", (short) (KeyProviderB.key() ^ 0xfffff778)), message);
            }
        }
        // Runs whether or not a new bind was made, so the core service receives the context on
        // every call.
        KioskCoreService.setContext(getApplicationContext());
        KioskCoreService.initConnection(-99);
    }

    /**
     * Fills the three header fields straight from the service. There is no null check on the
     * interface or the views: any failure, a null interface included, lands in the catch and is
     * logged.
     */
    public void setCabinetInfo() {
        try {
            Response response = kioskCoreInterface.getCabinetInfo();
            if (response == null) {
                return;
            }
            Bundle bundle = response.getBundle();
            short companyKey = (short) (KeyProviderD2.key() ^ 0x284f);
            short companyStep = (short) (KeyProviderD2.key() ^ 0x12d0);
            int[] companyCodes = new int["".length()];
            CharCursor companyCursor = new CharCursor("");
            int companyCount = 0;
            while (companyCursor.hasNext()) {
                int ch = companyCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                // The table entry is XORed with (index * companyStep + companyKey) and the result
                // is subtracted, forming the company key.
                companyCodes[companyCount] = decoder.fromCode(code - (table[companyCount % table.length] ^ companyCount * companyStep + companyKey));
                companyCount++;
            }
            companyNameText.setText(bundle.getString(new String(companyCodes, 0, companyCount)));
            short siteKey = (short) (KeyProviderF.key() ^ 0x5231);
            int[] siteCodes = new int["".length()];
            CharCursor siteCursor = new CharCursor("");
            int siteCount = 0;
            while (siteCursor.hasNext()) {
                int ch = siteCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                // The table entry is XORed with (siteKey + index) and subtracted, forming the site
                // key.
                siteCodes[siteCount] = decoder.fromCode(code - (table[siteCount % table.length] ^ siteKey + siteCount));
                siteCount++;
            }
            siteNameText.setText(bundle.getString(new String(siteCodes, 0, siteCount)));
            cabinetNameText.setText(bundle.getString(StringDecoderA.decodePair("", (short) (KeyProviderD2.key() ^ 0x2808), (short) (KeyProviderD2.key() ^ 0x54bd))));
        } catch (Exception e) {
            short messageKey = (short) (KeyProviderH.key() ^ 0x29c0);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageKey + messageKey + messageCount));
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            short tagKey = (short) (KeyProviderY.key() ^ 0x4b0c);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagKey + tagCount));
                tagCount++;
            }
            Log.e(new String(tagCodes, 0, tagCount), message);
        }
    }

    /**
     * Shows the given names, logs each one, and then decides whether to show the about tab. A
     * non-empty cabinet shows it; if any name is empty and the stored flag is true, it also
     * re-queries the service.
     */
    public void setCabinetInfo(String company, String site, String cabinet) {
        companyNameText.setText(company);
        siteNameText.setText(site);
        cabinetNameText.setText(cabinet);
        short cabinetKey = (short) (KeyProviderD2.key() ^ 0x4cc5);
        short cabinetStep = (short) (KeyProviderD2.key() ^ 0x430b);
        int[] cabinetCodes = new int["".length()];
        CharCursor cabinetCursor = new CharCursor("");
        int cabinetCount = 0;
        while (cabinetCursor.hasNext()) {
            int ch = cabinetCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each character is shifted down by (cabinetKey + index) and back up by cabinetStep.
            cabinetCodes[cabinetCount] = decoder.fromCode(decoder.toCode(ch) - (cabinetKey + cabinetCount) + cabinetStep);
            cabinetCount++;
        }
        String logTag = StringDecoderA.decode("", (short) (KeyProviderK.key() ^ 0xffffc445));
        Log.e(logTag, new String(cabinetCodes, 0, cabinetCount) + cabinet);
        short siteKey = (short) (KeyProviderB.key() ^ 0xffffc4d9);
        short siteStep = (short) (KeyProviderB.key() ^ 0xffffe75a);
        int[] siteCodes = new int["".length()];
        CharCursor siteCursor = new CharCursor("");
        int siteCount = 0;
        while (siteCursor.hasNext()) {
            int ch = siteCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            siteCodes[siteCount] = decoder.fromCode((table[siteCount % table.length] ^ siteKey + siteKey + siteCount * siteStep) + code);
            siteCount++;
        }
        String sitePrefix = new String(siteCodes, 0, siteCount);
        Log.e(logTag, sitePrefix + site);
        short companyKey = (short) (KeyProviderY.key() ^ 0x42d6);
        int[] companyCodes = new int["".length()];
        CharCursor companyCursor = new CharCursor("");
        int companyCount = 0;
        while (companyCursor.hasNext()) {
            int ch = companyCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            companyCodes[companyCount] = decoder.fromCode(decoder.toCode(ch) - (companyKey + companyCount));
            companyCount++;
        }
        Log.e(logTag, new String(companyCodes, 0, companyCount) + company);
        // Read after setText(cabinet), so the length is that of the new cabinet value. For
        // example, "A1" gives 2, and the about tab is shown.
        int length = cabinetNameText.length();
        String setupField = StringDecoderD.decodePair("", (short) (KeyProviderD.key() ^ 0xffffb6a5), (short) (KeyProviderD.key() ^ 0xffffb3c2));
        if (length > 0) {
            // The stored flag is seeded true only when absent, so an existing false is kept.
            if (!EntryRegistry.getDefaultEntry().contains(setupField)) {
                EntryRegistry.getDefaultEntry().put(setupField, true);
            }
            showSetupLayout();
        }
        // All three must be non-null for the empty-field check. A null name skips the re-query
        // entirely.
        if (cabinet != null && site != null && company != null) {
            if (cabinet.length() == 0 || site.length() == 0 || company.length() == 0) {
                Log.e(logTag, sitePrefix + site);
                if (EntryRegistry.getDefaultEntry().contains(setupField)) {
                    // The stored value is cast to Boolean and unboxed, so the entry must hold a
                    // Boolean under this key.
                    boolean isServerConnected = (Boolean) EntryRegistry.getDefaultEntry().get(setupField);
                    if (isServerConnected) {
                        short flagKey = (short) (KeyProviderF.key() ^ 0x4a36);
                        int[] flagCodes = new int["".length()];
                        CharCursor flagCursor = new CharCursor("");
                        int flagCount = 0;
                        while (flagCursor.hasNext()) {
                            int ch = flagCursor.nextChar();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            flagCodes[flagCount] = decoder.fromCode(flagKey + flagKey + flagKey + flagCount + decoder.toCode(ch));
                            flagCount++;
                        }
                        Log.e(logTag, new String(flagCodes, 0, flagCount) + isServerConnected);
                        // Calling refreshCabinetInfo here retries the fetch because at least one
                        // name is empty, which passes refreshCabinetInfo's own empty-field test.
                        refreshCabinetInfo();
                        showSetupLayout();
                    }
                }
            }
        }
    }

    /**
     * Returns false only when all three keys are missing or map to empty strings. For example, a
     * bundle with only the second key set to "x" returns true.
     */
    private boolean hasCabinetInfo(Bundle bundle) {
        String firstField = CodecUtils.decodeString("", (short) (KeyProviderK.key() ^ 0xffff8547), (short) (KeyProviderK.key() ^ 0xffffd0c1));
        // A key counts as filled when its value is non-null and not empty, so the next key is
        // examined only when this one is blank.
        if (bundle.getString(firstField) == null || bundle.getString(firstField).equals("")) {
            short fieldKey = (short) (KeyProviderD2.key() ^ 0x6556);
            int[] fieldCodes = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldCount = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                fieldCodes[fieldCount] = decoder.fromCode(code - (table[fieldCount % table.length] ^ fieldKey + fieldCount));
                fieldCount++;
            }
            String secondField = new String(fieldCodes, 0, fieldCount);
            if (bundle.getString(secondField) == null || bundle.getString(secondField).equals("")) {
                String thirdField = StringDecoderA.decodePair("", (short) (KeyProviderE.key() ^ 0xffffc230), (short) (KeyProviderE.key() ^ 0xffffe3f0));
                if (bundle.getString(thirdField) == null || bundle.getString(thirdField).equals("")) {
                    return false;
                }
            }
        }
        return true;
    }

    private void clearSetupFields() {
        // Blanking the fields lets the empty-field checks in refreshCabinetInfo and showTab fetch
        // again later.
        cabinetNameText.setText("");
        siteNameText.setText("");
        companyNameText.setText("");
    }

    /**
     * Despite its name, this makes the about-cabinet tab visible and, when both exist, shows
     * HomeFragment's static checkOut and returnRegister views.
     */
    private void showSetupLayout() {
        aboutCabinetLayout.setVisibility(View.VISIBLE);

        // Both static views must be non-null, since they exist only after HomeFragment has built
        // them.
        if (HomeFragment.returnRegister != null && HomeFragment.checkOut != null) {
            HomeFragment.checkOut.setVisibility(View.VISIBLE);
            HomeFragment.returnRegister.setVisibility(View.VISIBLE);
        }
    }

    private void hideAboutLayout() {
        // bindViews must run first, because aboutCabinetLayout is dereferenced without a check.
        aboutCabinetLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not close the kiosk. Only on the
        // register tab (retryLimit 3) does it reload that tab.
        if (PinPrefs.retryLimit == 3) {
            showTab(3);
        }
    }

    private void setClickListeners() {
        // All eight tab layouts share this activity as their listener; onClick tells them apart by
        // identity.
        homeLayout.setOnClickListener(this);
        detailsLayout.setOnClickListener(this);
        nonMcDetailsLayout.setOnClickListener(this);
        registerDeviceLayout.setOnClickListener(this);
        bleProximityLayout.setOnClickListener(this);
        setupCabinetLayout.setOnClickListener(this);
        aboutCabinetLayout.setOnClickListener(this);
        checkInLayout.setOnClickListener(this);
    }

    private void bindViews() {
        // The server error views start hidden; showServerStatus or updateNetworkStatus reveal
        // them.
        serverErrorLayout = findViewById(R.id.linear_servererror);
        serverErrorLayout.setVisibility(View.GONE);
        coreVersionText = findViewById(R.id.tv_core_version);
        noInternetText = findViewById(R.id.tv_nointerner);
        serverStatusText = findViewById(R.id.tv_server_connectivity_status);
        serverStatusText.setVisibility(View.GONE);
        cabinetNameText = findViewById(R.id.tv_cabinetName);
        siteNameText = findViewById(R.id.tv_siteName);
        companyNameText = findViewById(R.id.tv_companyName);
        mainVersionText = findViewById(R.id.tv_main_version);
        checkInText = findViewById(R.id.tv_check_in);
        homeText = findViewById(R.id.tv_home);
        detailsText = findViewById(R.id.tv_details);

        nonMcDetailsText = findViewById(R.id.tv_non_mc_details);
        registerDeviceText = findViewById(R.id.tv_registerDevice);
        bleProximityText = findViewById(R.id.tv_bleProximity);
        setupCabinetText = findViewById(R.id.tv_setupCabinet);
        aboutCabinetText = findViewById(R.id.tv_aboutCabinet);

        homeIcon = findViewById(R.id.iv_home);
        detailsIcon = findViewById(R.id.iv_details);
        nonMcDetailsIcon = findViewById(R.id.iv_non_mc_details);
        registerDeviceIcon = findViewById(R.id.iv_registerDevice);
        bleProximityIcon = findViewById(R.id.iv_bleProximity);
        setupCabinetIcon = findViewById(R.id.iv_setupCabinet);
        aboutCabinetIcon = findViewById(R.id.iv_aboutCabinet);
        checkInIcon = findViewById(R.id.iv_check_in);

        mainLayout = findViewById(R.id.ll_main);
        homeLayout = findViewById(R.id.ll_home);
        // Home starts with the active background, matching the home tab opened in onCreate.
        homeLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
        detailsLayout = findViewById(R.id.ll_details);
        nonMcDetailsLayout = findViewById(R.id.ll_non_mc_details);
        registerDeviceLayout = findViewById(R.id.ll_registerDevice);
        bleProximityLayout = findViewById(R.id.ll_bleProximity);
        setupCabinetLayout = findViewById(R.id.ll_setupCabinet);
        aboutCabinetLayout = findViewById(R.id.ll_aboutCabinet);
        checkInLayout = findViewById(R.id.ll_check_in);
        scanHereContainer = findViewById(R.id.scanHereContainer);

        // The check-in tab starts hidden. This method has no branch that shows it again.
        checkInLayout.setVisibility(View.GONE);
    }

    /**
     * Compares Build.MODEL exactly, case included, with a runtime-built model name. The name is
     * rebuilt on every call.
     */
    public boolean isDeviceET40() {
        String model = Build.MODEL;
        short modelKey = (short) (KeyProviderD.key() ^ 0xfffff357);
        int[] modelCodes = new int["".length()];
        CharCursor modelCursor = new CharCursor("");
        int modelCount = 0;
        while (modelCursor.hasNext()) {
            int ch = modelCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The shift is twice the key plus the index, added to each character code.
            modelCodes[modelCount] = decoder.fromCode(modelKey + modelKey + modelCount + decoder.toCode(ch));
            modelCount++;
        }
        return model.equals(new String(modelCodes, 0, modelCount));
    }

    public void showScanHere(boolean setScan) {
        if (isDeviceET40()) {
            // On the matching model, orientation is locked against the sensor whatever setScan is;
            // other models keep their orientation setting.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            if (setScan) {
                scanHereContainer.setVisibility(View.VISIBLE);
            } else {
                scanHereContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismisses a visible warning snackbar, then removes both pending runnables and reposts them,
     * so only one warning/timeout pair is ever queued. For example, touches at 0 s and 100 s give
     * a warning at 190 s and a timeout at 220 s.
     */
    public void resetInactivityTimer() {
        short tagKey = (short) (KeyProviderE.key() ^ 0xffffe7d7);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tagCodes[tagCount] = decoder.fromCode(tagKey + tagKey + tagCount + decoder.toCode(ch));
            tagCount++;
        }
        String timerTag = new String(tagCodes, 0, tagCount);
        short messageKey = (short) (KeyProviderH.key() ^ 0x3b4b);
        short messageStep = (short) (KeyProviderH.key() ^ 0x1847);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each character is shifted down by (messageKey + index) and then by messageStep.
            messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount) - messageStep);
            messageCount++;
        }
        Log.d(timerTag, new String(messageCodes, 0, messageCount));
        // isShown is checked so the slide-out animation plays only for a banner currently on
        // screen.
        if (snackBarHelper != null && snackBarHelper.isShown()) {
            short dismissKey = (short) (KeyProviderD.key() ^ 0xffffda83);
            int[] dismissCodes = new int["".length()];
            CharCursor dismissCursor = new CharCursor("");
            int dismissCount = 0;
            while (dismissCursor.hasNext()) {
                int ch = dismissCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                dismissCodes[dismissCount] = decoder.fromCode(decoder.toCode(ch) - (dismissKey ^ dismissCount));
                dismissCount++;
            }
            Log.d(timerTag, new String(dismissCodes, 0, dismissCount));
            snackBarView.startAnimation(AnimationUtils.loadAnimation(snackBarHelper.getContext(), R.anim.slide_out_snack_bar));
            snackBarHelper.dismiss();
        }

        // Removing before posting stops repeated touches from stacking extra runnables on the
        // shared handler.
        mainHandler.removeCallbacks(inactivityTimeoutRunnable);
        mainHandler.removeCallbacks(inactivityWarningRunnable);
        mainHandler.postDelayed(inactivityTimeoutRunnable, INACTIVITY_TIMER);
        mainHandler.postDelayed(inactivityWarningRunnable, INACTIVITY_TOAST_TIMER);
    }

    /**
     * Removes both runnables without reposting. onStop calls it so nothing redirects while the
     * activity is hidden.
     */
    public void stopInactivityTimer() {
        String timerTag = HashUtils.decryptString("", (short) (KeyProviderF.key() ^ 0x51d2));
        short messageKey = (short) (KeyProviderF.key() ^ 0xe6a);
        short messageStep = (short) (KeyProviderF.key() ^ 0x2849);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount) - messageStep);
            messageCount++;
        }
        Log.d(timerTag, new String(messageCodes, 0, messageCount));
        mainHandler.removeCallbacks(inactivityTimeoutRunnable);
        mainHandler.removeCallbacks(inactivityWarningRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN restarts the timer, so one gesture resets it once rather than on every
        // move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            short tagKey = (short) (KeyProviderB.key() ^ 0xfffff931);
            short tagStep = (short) (KeyProviderB.key() ^ 0xffffa5e2);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagCount] = decoder.fromCode(tagKey + tagCount + decoder.toCode(ch) + tagStep);
                tagCount++;
            }
            Log.d(new String(tagCodes, 0, tagCount), AppInfoLoader.decodeStringShift("", (short) (KeyProviderF.key() ^ 0x7928)));
            resetInactivityTimer();
        }
        // The event is always passed on to super, so touch handling for children is unchanged.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Opens a settings-style activity for this package. The URI is a runtime-built prefix plus the
     * package name, and the action is also built at runtime.
     */
    private void openAppSettings() {
        short prefixKey = (short) (KeyProviderD2.key() ^ 0x2bc4);
        short prefixStep = (short) (KeyProviderD2.key() ^ 0x55d6);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // The shift is (index * prefixStep) XOR prefixKey, added to each character code.
            prefixCodes[prefixCount] = decoder.fromCode((prefixCount * prefixStep ^ prefixKey) + decoder.toCode(ch));
            prefixCount++;
        }
        Uri uri = Uri.parse(new String(prefixCodes, 0, prefixCount) + getPackageName());
        Intent intent = new Intent(StringDecoderD.decode("", (short) (KeyProviderB.key() ^ 0xfffffc5a)), uri);
        try {
            PayloadStore.processEntries();
        } catch (Exception e) {
        }
        startActivity(intent);
    }

    /**
     * Sends an implicit broadcast with a runtime-built action and a single String extra carrying
     * message.
     */
    private void broadcastMessage(String message) {
        short tagKey = (short) (KeyProviderH.key() ^ 0x6768);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagKey + tagKey + tagCount));
            tagCount++;
        }
        Log.e(new String(tagCodes, 0, tagCount), StringDecoder.unscramble("", (short) (KeyProviderK.key() ^ 0xffffc118)));
        Intent intent = new Intent();
        intent.setAction(Mathx.decodeShiftedString("", (short) (KeyProviderY.key() ^ 0xc51), (short) (KeyProviderY.key() ^ 0x10dd)));
        short extraKey = (short) (KeyProviderB.key() ^ 0xffff870c);
        int[] extraCodes = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraCount = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            extraCodes[extraCount] = decoder.fromCode(extraKey + extraCount + decoder.toCode(ch));
            extraCount++;
        }
        intent.putExtra(new String(extraCodes, 0, extraCount), message);
        sendBroadcast(intent);
    }

    /**
     * On API above 29, a missing all-files-access grant opens storage settings and stops there.
     * Otherwise it broadcasts the message and opens app settings if overlays are not allowed. On
     * 29 and below it always broadcasts, and it checks overlays only on API 29.
     */
    private void checkPermissionsAndOverlay() {
        String message = StringDecoderD.decode("", (short) (KeyProviderD.key() ^ 0xffff84fd));
        if (Build.VERSION.SDK_INT > 29) {
            if (!Environment.isExternalStorageManager()) {
                openStorageSettings();
            } else {
                broadcastMessage(message);
                if (!Settings.canDrawOverlays(this)) {
                    openAppSettings();
                }
            }
        } else {
            broadcastMessage(message);
            // Settings.canDrawOverlays exists from API 23, and this branch checks it only on API
            // 29 (> 28).
            if (Build.VERSION.SDK_INT > 28 && !Settings.canDrawOverlays(this)) {
                openAppSettings();
            }
        }
    }

    /**
     * Checks seven permissions and returns true only if all are granted. It also logs one line
     * pairing a label with each result.
     */
    private boolean hasAllPermissions() {
        boolean firstGranted = ContextCompat.checkSelfPermission(this,
                Mathx.decodeMaskedString("", (short) (KeyProviderD2.key() ^ 0x701d), (short) (KeyProviderD2.key() ^ 0x3fd7))) == PackageManager.PERMISSION_GRANTED;
        short secondKey = (short) (KeyProviderD2.key() ^ 0x76f);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            secondCodes[secondCount] = decoder.fromCode(decoder.toCode(ch) - (secondKey + secondCount));
            secondCount++;
        }
        boolean secondGranted = ContextCompat.checkSelfPermission(this, new String(secondCodes, 0, secondCount)) == PackageManager.PERMISSION_GRANTED;
        short thirdKey = (short) (KeyProviderB.key() ^ 0xffff8ccb);
        short thirdStep = (short) (KeyProviderB.key() ^ 0xffffce4f);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdCount = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            thirdCodes[thirdCount] = decoder.fromCode(thirdKey + thirdCount + decoder.toCode(ch) + thirdStep);
            thirdCount++;
        }
        boolean thirdGranted = ContextCompat.checkSelfPermission(this, new String(thirdCodes, 0, thirdCount)) == PackageManager.PERMISSION_GRANTED;
        short fourthKey = (short) (KeyProviderF.key() ^ 0x75c6);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthCount = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            fourthCodes[fourthCount] = decoder.fromCode(fourthKey + fourthKey + fourthKey + fourthCount + decoder.toCode(ch));
            fourthCount++;
        }
        boolean fourthGranted = ContextCompat.checkSelfPermission(this, new String(fourthCodes, 0, fourthCount)) == PackageManager.PERMISSION_GRANTED;
        boolean fifthGranted = ContextCompat.checkSelfPermission(this,
                HashUtils.decryptString("", (short) (KeyProviderH.key() ^ 0x3de0))) == PackageManager.PERMISSION_GRANTED;
        boolean sixthGranted = ContextCompat.checkSelfPermission(this,
                AppInfoLoader.decodeStringOffset("", (short) (KeyProviderH.key() ^ 0x4895), (short) (KeyProviderH.key() ^ 0x1e49))) == PackageManager.PERMISSION_GRANTED;
        short seventhKey = (short) (KeyProviderD2.key() ^ 0x39ce);
        int[] seventhCodes = new int["".length()];
        CharCursor seventhCursor = new CharCursor("");
        int seventhCount = 0;
        while (seventhCursor.hasNext()) {
            int ch = seventhCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            seventhCodes[seventhCount] = decoder.fromCode(decoder.toCode(ch) - (seventhKey ^ seventhCount));
            seventhCount++;
        }
        boolean seventhGranted = ContextCompat.checkSelfPermission(this, new String(seventhCodes, 0, seventhCount)) == PackageManager.PERMISSION_GRANTED;

        // The log lists the results in the order first, second, fourth, third, fifth, seventh,
        // sixth. Moving a label means moving its appended value with it.
        StringBuilder sb = new StringBuilder();
        short headKey = (short) (KeyProviderH.key() ^ 0x6f65);
        short headStep = (short) (KeyProviderH.key() ^ 0x2de9);
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int headCount = 0;
        while (headCursor.hasNext()) {
            int ch = headCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            headCodes[headCount] = decoder.fromCode((headCount * headStep ^ headKey) + decoder.toCode(ch));
            headCount++;
        }
        sb.append(new String(headCodes, 0, headCount)).append(firstGranted);
        sb.append(StringDecoderD.decode("", (short) (KeyProviderK.key() ^ 0xffff99c5))).append(secondGranted);
        sb.append(StringDecoderD.unscramble("", (short) (KeyProviderD.key() ^ 0xfffff97a))).append(fourthGranted);
        sb.append(StringDecoderB.decodePair("", (short) (KeyProviderD2.key() ^ 0x60cb), (short) (KeyProviderD2.key() ^ 0x56c))).append(thirdGranted);
        short fifthLabelKey = (short) (KeyProviderE.key() ^ 0xffffaa5f);
        short fifthLabelStep = (short) (KeyProviderE.key() ^ 0xffffc19b);
        int[] fifthLabelCodes = new int["".length()];
        CharCursor fifthLabelCursor = new CharCursor("");
        int fifthLabelCount = 0;
        while (fifthLabelCursor.hasNext()) {
            int ch = fifthLabelCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            fifthLabelCodes[fifthLabelCount] = decoder.fromCode(code - (table[fifthLabelCount % table.length] ^ fifthLabelCount * fifthLabelStep + fifthLabelKey));
            fifthLabelCount++;
        }
        sb.append(new String(fifthLabelCodes, 0, fifthLabelCount)).append(fifthGranted);
        short seventhLabelKey = (short) (KeyProviderY.key() ^ 0xbc1);
        int[] seventhLabelCodes = new int["".length()];
        CharCursor seventhLabelCursor = new CharCursor("");
        int seventhLabelCount = 0;
        while (seventhLabelCursor.hasNext()) {
            int ch = seventhLabelCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            seventhLabelCodes[seventhLabelCount] = decoder.fromCode(code - (table[seventhLabelCount % table.length] ^ seventhLabelKey + seventhLabelCount));
            seventhLabelCount++;
        }
        sb.append(new String(seventhLabelCodes, 0, seventhLabelCount)).append(seventhGranted);
        short sixthLabelKey = (short) (KeyProviderH.key() ^ 0x6bad);
        short sixthLabelStep = (short) (KeyProviderH.key() ^ 0x63f2);
        int[] sixthLabelCodes = new int["".length()];
        CharCursor sixthLabelCursor = new CharCursor("");
        int sixthLabelCount = 0;
        while (sixthLabelCursor.hasNext()) {
            int ch = sixthLabelCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            sixthLabelCodes[sixthLabelCount] = decoder.fromCode(decoder.toCode(ch) - (sixthLabelCount * sixthLabelStep ^ sixthLabelKey));
            sixthLabelCount++;
        }
        sb.append(new String(sixthLabelCodes, 0, sixthLabelCount)).append(sixthGranted);
        short tailKey = (short) (KeyProviderK.key() ^ 0xffffb7b4);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailCount = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tailCodes[tailCount] = decoder.fromCode(decoder.toCode(ch) - (tailKey + tailKey + tailKey + tailCount));
            tailCount++;
        }
        sb.append(new String(tailCodes, 0, tailCount));
        String permissionsLogMessage = sb.toString();
        Log.e(StringDecoder.unscramble("", (short) (KeyProviderF.key() ^ 0x4d22)), permissionsLogMessage);

        // True only when every checked permission is granted
        return firstGranted && secondGranted && thirdGranted && fourthGranted
                && fifthGranted && sixthGranted && seventhGranted;
    }

    /**
     * On Android R and later, without all-files access, launches a settings intent with a
     * runtime-built action, category and package URI. If that launch throws, it launches a
     * fallback intent instead and logs the error.
     */
    private void openStorageSettings() {
        String logTag = StringDecoder.unscramble("", (short) (KeyProviderK.key() ^ 0xffffe92f));
        short messageKey = (short) (KeyProviderE.key() ^ 0xffffbff7);
        short messageStep = (short) (KeyProviderE.key() ^ 0xffff9918);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each character is shifted down by (messageKey + index) and back up by messageStep.
            messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount) + messageStep);
            messageCount++;
        }
        String message = new String(messageCodes, 0, messageCount);
        Log.e(logTag, message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Log.e(logTag, message);
                short actionKey = (short) (KeyProviderK.key() ^ 0xffffb9e8);
                int[] actionCodes = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionCount = 0;
                while (actionCursor.hasNext()) {
                    int ch = actionCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    actionCodes[actionCount] = decoder.fromCode(actionKey + actionCount + decoder.toCode(ch));
                    actionCount++;
                }
                Intent intent = new Intent(new String(actionCodes, 0, actionCount));
                short categoryKey = (short) (KeyProviderY.key() ^ 0x44bc);
                short categoryStep = (short) (KeyProviderY.key() ^ 0x7342);
                int[] categoryCodes = new int["".length()];
                CharCursor categoryCursor = new CharCursor("");
                int categoryCount = 0;
                while (categoryCursor.hasNext()) {
                    int ch = categoryCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.toCode(ch);
                    short[] table = StringDecoder.table;
                    // Table entry XOR (2 * key + index * step), added to each character code,
                    // forming the intent category.
                    categoryCodes[categoryCount] = decoder.fromCode((table[categoryCount % table.length] ^ categoryKey + categoryKey + categoryCount * categoryStep) + code);
                    categoryCount++;
                }
                intent.addCategory(new String(categoryCodes, 0, categoryCount));
                // String.format inserts the application's package name into a runtime-built
                // pattern to form the data URI.
                intent.setData(Uri.parse(String.format(StringDecoder.decode("", (short) (KeyProviderD.key() ^ 0xffffc9ae)), getApplicationContext().getPackageName())));
                try {
                    PayloadStore.processEntries();
                } catch (Exception e) {
                }
                startActivity(intent);
            } catch (Exception e) {
                // The fallback URI is a runtime-built prefix plus the package name, paired with a
                // second runtime-built action.
                Uri uri = Uri.parse(StringDecoderD.decodePair("", (short) (KeyProviderY.key() ^ 0x4317), (short) (KeyProviderY.key() ^ 0x1eb3)) + getPackageName());
                short fallbackKey = (short) (KeyProviderH.key() ^ 0x1487);
                int[] fallbackCodes = new int["".length()];
                CharCursor fallbackCursor = new CharCursor("");
                int fallbackCount = 0;
                while (fallbackCursor.hasNext()) {
                    int ch = fallbackCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    fallbackCodes[fallbackCount] = decoder.fromCode(fallbackKey + fallbackKey + fallbackKey + fallbackCount + decoder.toCode(ch));
                    fallbackCount++;
                }
                Intent intent = new Intent(new String(fallbackCodes, 0, fallbackCount), uri);
                try {
                    PayloadStore.processEntries();
                } catch (Exception ex) {
                }
                // The fallback launch sits in the catch block with no try of its own, so an
                // exception here leaves the method.
                startActivity(intent);
                short errorKey = (short) (KeyProviderH.key() ^ 0x350f);
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorCount = 0;
                while (errorCursor.hasNext()) {
                    int ch = errorCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    errorCodes[errorCount] = decoder.fromCode(errorKey + errorKey + errorCount + decoder.toCode(ch));
                    errorCount++;
                }
                Log.e(logTag, new String(errorCodes, 0, errorCount) + e.getMessage());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission follow-up runs only when all seven permissions are already granted.
        if (hasAllPermissions()) {
            checkPermissionsAndOverlay();
        }
        CoreUtils.readAndSaveConfig(this);
        // Pairs with unregisterWifiReceiver in onStop, so each start/stop cycle registers once.
        registerWifiReceiver();
        updateVersionText();
        short tagKey = (short) (KeyProviderD.key() ^ 0xffff8b94);
        short tagStep = (short) (KeyProviderD.key() ^ 0xffffbe17);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            tagCodes[tagCount] = decoder.fromCode((table[tagCount % table.length] ^ tagKey + tagKey + tagCount * tagStep) + code);
            tagCount++;
        }
        String resumeTag = new String(tagCodes, 0, tagCount);
        short messageKey = (short) (KeyProviderE.key() ^ 0xffffa558);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount));
            messageCount++;
        }
        Log.e(resumeTag, new String(messageCodes, 0, messageCount));
        // checkCrashState may start SplashActivity and finish; the remaining steps still run in
        // this call.
        checkCrashState();
        updateNetworkStatus();
        // The timer is armed on every resume, so the inactivity countdown restarts when the kiosk
        // returns to the foreground.
        resetInactivityTimer();
        // Cleared last, after the resume work, re-enabling showNotAllowedToast.
        isPaused = false;
    }

    private void checkCrashState() {
        // crashed is true only when the last onCreate setup block threw; that case restarts
        // through SplashActivity.
        boolean wasCrashed = crashed;
        String logTag = StringDecoder.decode("", (short) (KeyProviderE.key() ^ 0xffffd488));
        if (wasCrashed) {
            short messageKey = (short) (KeyProviderY.key() ^ 0x1349);
            short messageStep = (short) (KeyProviderY.key() ^ 0x721d);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(messageKey + messageCount + decoder.toCode(ch) + messageStep);
                messageCount++;
            }
            Log.e(logTag, new String(messageCodes, 0, messageCount));
            Intent splashIntent = new Intent(getApplicationContext(), SplashActivity.class);
            try {
                PayloadStore.processEntries();
            } catch (Exception e) {
            }
            startActivity(splashIntent);
            // finish closes this activity so SplashActivity runs setup again from the start.
            finish();
        } else {
            Log.e(logTag, AppInfoLoader.decodeStringShift("", (short) (KeyProviderY.key() ^ 0x795c)));
            // With a live connection it fetches cabinet info; without one it tries to rebind the
            // core service.
            if (serviceConnected) {
                fetchCabinetInfo();
            } else {
                restartCoreServiceSafely();
            }
        }

    }

    /**
     * Runs restartCoreService and logs any exception it throws, so onResume continues past a
     * failed rebind.
     */
    private void restartCoreServiceSafely() {
        try {
            restartCoreService();
        } catch (Exception e) {
            short messageKey = (short) (KeyProviderF.key() ^ 0x70b3);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                messageCodes[messageCount] = decoder.fromCode((table[messageCount % table.length] ^ messageKey + messageKey + messageCount) + code);
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            short tagKey = (short) (KeyProviderB.key() ^ 0xfffffb84);
            short tagStep = (short) (KeyProviderB.key() ^ 0xffffd926);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagCount] = decoder.fromCode(tagKey + tagCount + decoder.toCode(ch) - tagStep);
                tagCount++;
            }
            Log.e(new String(tagCodes, 0, tagCount), message);
        }
    }

    /**
     * Asks the service for cabinet info and then whether to show the credentials dialog. If
     * getCabinetInfo throws, the dialog check is skipped as well. A non-null reply is passed to
     * setCabinetInfo with three keys built at runtime.
     */
    private void fetchCabinetInfo() {
        Response response = null;
        try {
            response = kioskCoreInterface.getCabinetInfo();
            // Shows the dialog only if it exists; a null dialog is skipped.
            if (kioskCoreInterface.showCredentialsDialog()) {
                if (credentialsDialog != null) {
                    credentialsDialog.show();
                }
            }
        } catch (Exception e) {
            short messageKey = (short) (KeyProviderK.key() ^ 0xffff95c8);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(messageKey + messageKey + messageCount + decoder.toCode(ch));
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            short tagKey = (short) (KeyProviderD2.key() ^ 0xb46);
            short tagStep = (short) (KeyProviderD2.key() ^ 0x4abf);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagCount) - tagStep);
                tagCount++;
            }
            Log.e(new String(tagCodes, 0, tagCount), message);
        }
        if (response != null) {
            Bundle bundle = response.getBundle();
            short companyKey = (short) (KeyProviderB.key() ^ 0xffffa712);
            int[] companyCodes = new int["".length()];
            CharCursor companyCursor = new CharCursor("");
            int companyCount = 0;
            while (companyCursor.hasNext()) {
                int ch = companyCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The company key's shift is companyKey XOR index, subtracted from each code.
                companyCodes[companyCount] = decoder.fromCode(decoder.toCode(ch) - (companyKey ^ companyCount));
                companyCount++;
            }
            String company = bundle.getString(new String(companyCodes, 0, companyCount));
            short siteKey = (short) (KeyProviderB.key() ^ 0xffffbd72);
            short siteStep = (short) (KeyProviderB.key() ^ 0xffffab67);
            int[] siteCodes = new int["".length()];
            CharCursor siteCursor = new CharCursor("");
            int siteCount = 0;
            while (siteCursor.hasNext()) {
                int ch = siteCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The site key's shift is (index * siteStep) XOR siteKey, added to each code.
                siteCodes[siteCount] = decoder.fromCode((siteCount * siteStep ^ siteKey) + decoder.toCode(ch));
                siteCount++;
            }
            String site = bundle.getString(new String(siteCodes, 0, siteCount));
            short cabinetKey = (short) (KeyProviderB.key() ^ 0xfffff3d7);
            int[] cabinetCodes = new int["".length()];
            CharCursor cabinetCursor = new CharCursor("");
            int cabinetCount = 0;
            while (cabinetCursor.hasNext()) {
                int ch = cabinetCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                cabinetCodes[cabinetCount] = decoder.fromCode((cabinetKey ^ cabinetCount) + decoder.toCode(ch));
                cabinetCount++;
            }
            String cabinet = bundle.getString(new String(cabinetCodes, 0, cabinetCount));
            // The three-argument overload both updates the views and decides whether to show the
            // about tab.
            setCabinetInfo(company, site, cabinet);
        }
    }

    private void updateNetworkStatus() {
        // Only when neither Ethernet nor Wi-Fi is the active network does it show the error layout
        // with a fixed message. It never hides the layout; showServerStatus with an empty message
        // does that.
        if (!isEthernetConnected() && !isWifiConnected()) {
            if (serverErrorLayout != null) {
                serverErrorLayout.setVisibility(View.VISIBLE);
            }
            if (serverStatusText != null) {
                serverStatusText.setVisibility(View.VISIBLE);
                serverStatusText.setText(StringDecoder.reveal("", (short) (KeyProviderE.key() ^ 0xffff8eb1)));
            }
        }
    }

    private Boolean isNetworkConnected() {
        short serviceKey = (short) (KeyProviderE.key() ^ 0xffffc931);
        short serviceStep = (short) (KeyProviderE.key() ^ 0xffffcd3e);
        int[] serviceCodes = new int["".length()];
        CharCursor serviceCursor = new CharCursor("");
        int serviceCount = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each character is shifted down by (serviceKey + index) and back up by serviceStep,
            // forming the connectivity service name.
            serviceCodes[serviceCount] = decoder.fromCode(decoder.toCode(ch) - (serviceKey + serviceCount) + serviceStep);
            serviceCount++;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(new String(serviceCodes, 0, serviceCount));
        // There is no null check on the manager here; callers such as isWifiConnected catch what
        // follows.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a network that is still connecting.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public Boolean isWifiConnected() {
        try {
            // Checks that some network is connected or connecting, then compares the active
            // network's type with TYPE_WIFI. Any exception logs and gives false.
            if (isNetworkConnected()) {
                return ((ConnectivityManager) getSystemService(StringDecoderB.decodePair("", (short) (KeyProviderE.key() ^ 0xffffdd4f), (short) (KeyProviderE.key() ^ 0xffffc3f0))))
                        .getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
            }
        } catch (Exception e) {
            short messageKey = (short) (KeyProviderK.key() ^ 0xffffcef5);
            short messageStep = (short) (KeyProviderK.key() ^ 0xffffe459);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                messageCodes[messageCount] = decoder.fromCode(code - (table[messageCount % table.length] ^ messageCount * messageStep + messageKey));
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            Log.e(StringDecoderB.decode("", (short) (KeyProviderK.key() ^ 0xffffa334)), message);
        }
        return false;
    }

    /**
     * From API 20 (KITKAT_WATCH), any display whose state is not STATE_OFF counts as on, doze
     * states included. Older versions use PowerManager.isScreenOn.
     */
    public boolean isScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            DisplayManager dm = (DisplayManager) getSystemService(StringDecoderD.decode("", (short) (KeyProviderD2.key() ^ 0x415a)));
            for (Display display : dm.getDisplays()) {
                if (display.getState() != Display.STATE_OFF) {
                    return true;
                }
            }
        } else {
            PowerManager powerManager = (PowerManager) getSystemService(StringDecoderD.unscramble("", (short) (KeyProviderE.key() ^ 0xfffff2d4)));
            if (powerManager != null && powerManager.isScreenOn()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        String logTag = StringDecoderD.unscramble("", (short) (KeyProviderB.key() ^ 0xffffcdaa));
        short messageKey = (short) (KeyProviderF.key() ^ 0x78cc);
        short messageStep = (short) (KeyProviderF.key() ^ 0x3d16);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            messageCodes[messageCount] = decoder.fromCode(messageKey + messageCount + decoder.toCode(ch) - messageStep);
            messageCount++;
        }
        Log.e(logTag, new String(messageCodes, 0, messageCount));
        // Set after logging; showNotAllowedToast reads it until onResume clears it.
        isPaused = true;
    }

    @Override
    public void onClick(View view) {
        Intent responseIntent = new Intent();
        short actionKey = (short) (KeyProviderD.key() ^ 0xffffe9e6);
        short actionStep = (short) (KeyProviderD.key() ^ 0xfffffe87);
        int[] actionCodes = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionCount = 0;
        while (actionCursor.hasNext()) {
            int ch = actionCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            actionCodes[actionCount] = decoder.fromCode(decoder.toCode(ch) - (actionKey + actionCount) + actionStep);
            actionCount++;
        }
        responseIntent.setAction(new String(actionCodes, 0, actionCount));
        Bundle responseBundle = new Bundle();
        Dashboard dashInfo = new Dashboard();
        dashInfo.setInUseMC(2);
        dashInfo.setOnChargeMC(4);
        dashInfo.setMissingMC(6);
        short extraKey = (short) (KeyProviderY.key() ^ 0x5724);
        int[] extraCodes = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraCount = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            extraCodes[extraCount] = decoder.fromCode(extraKey + extraCount + decoder.toCode(ch));
            extraCount++;
        }
        responseBundle.putParcelable(new String(extraCodes, 0, extraCount), dashInfo);
        responseIntent.putExtras(responseBundle);
        // Before switching tabs, a missing core interface triggers a rebind. The tab still opens,
        // even though the interface arrives asynchronously.
        if (kioskCoreInterface == null) {
            restartCoreService();
        }
        // Tab numbers used below: home 1, details 2, register 3, BLE 4, setup 5, about 6, non-MC
        // details 7, check-in 8.
        if (view == homeLayout) {
            // getDrawable(int) needs API 21 (LOLLIPOP). Below that, only showTab runs and the
            // highlight is not updated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                homeLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                homeIcon.setImageResource(R.drawable.home_selected);
                homeText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            // showTab(1) reaches the HomeFragment branch, which applies the home highlight again.
            showTab(1);
        } else if (view == detailsLayout) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                detailsLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                detailsIcon.setImageResource(R.drawable.mc_selected);
                detailsText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            showTab(2);
        } else if (view == nonMcDetailsLayout) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                nonMcDetailsLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                nonMcDetailsIcon.setImageResource(R.drawable.nmc_selected);
                nonMcDetailsText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            showTab(7);
        } else if (view == checkInLayout) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                checkInLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                // Check-in and BLE icons are tinted with a MULTIPLY colour filter instead of
                // having their image swapped, so resetTabColors resets them the same way.
                checkInIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorBlue), PorterDuff.Mode.MULTIPLY);
                checkInText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            showTab(8);
        } else if (view == registerDeviceLayout) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                registerDeviceLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                registerDeviceIcon.setImageResource(R.drawable.register_selected);
                registerDeviceText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            showTab(3);
        } else if (view == bleProximityLayout) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                bleProximityLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                bleProximityIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorBlue), PorterDuff.Mode.MULTIPLY);
                bleProximityText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            showTab(4);
        } else if (view == setupCabinetLayout) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                setupCabinetLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                setupCabinetIcon.setImageResource(R.drawable.setting_selected);
                setupCabinetText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            showTab(5);
        } else if (view == aboutCabinetLayout) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                resetTabColors();
                resetTabBackgrounds();
                aboutCabinetLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
                // The about tab reuses the setting_selected drawable when active; resetTabColors
                // swaps in info_unslected.
                aboutCabinetIcon.setImageResource(R.drawable.setting_selected);
                aboutCabinetText.setTextColor(getResources().getColor(R.color.colorBlue));
            }
            showTab(6);
        }
    }

    /**
     * Gives every tab the transparent background before one tab receives the active background.
     */
    private void resetTabBackgrounds() {
        homeLayout.setBackground(getDrawable(R.drawable.bg_transparent));
        detailsLayout.setBackground(getDrawable(R.drawable.bg_transparent));
        nonMcDetailsLayout.setBackground(getDrawable(R.drawable.bg_transparent));
        checkInLayout.setBackground(getDrawable(R.drawable.bg_transparent));
        registerDeviceLayout.setBackground(getDrawable(R.drawable.bg_transparent));
        bleProximityLayout.setBackground(getDrawable(R.drawable.bg_transparent));
        setupCabinetLayout.setBackground(getDrawable(R.drawable.bg_transparent));
        aboutCabinetLayout.setBackground(getDrawable(R.drawable.bg_transparent));
    }

    /**
     * Drops any current binding and binds KioskCoreService again. getKioskCoreInterface may itself
     * start a bind when the interface is null. Because the local copy is nulled in the first
     * branch, the bind in the second branch runs whether or not an interface existed.
     */
    public void restartCoreService() {
        ServiceConnection connection = getServiceConnection();
        KioskCoreInterface coreInterface = getKioskCoreInterface();
        if (coreInterface != null && connection != null) {
            // Only the local variable is cleared; the static kioskCoreInterface keeps its value
            // here.
            coreInterface = null;
            try {
                // Unbinds when either flag says a binding exists; an unbind failure is logged and
                // the rebind below still runs.
                if (serviceConnected || isBind) {
                    unbindService(connection);
                }
            } catch (Exception e) {
                String message = AppInfoLoader.decodeStringXor("", (short) (KeyProviderK.key() ^ 0xfffff71b), (short) (KeyProviderK.key() ^ 0xfffff2d2)) + e.getLocalizedMessage();
                short tagKey = (short) (KeyProviderH.key() ^ 0x473f);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    tagCodes[tagCount] = decoder.fromCode((tagKey ^ tagCount) + decoder.toCode(ch));
                    tagCount++;
                }
                Log.e(new String(tagCodes, 0, tagCount), message);
            }
        }
        if (coreInterface == null) {
            // The bind result replaces isBind, so a refused bind leaves it false.
            isBind = bindService(new Intent(activity, KioskCoreService.class), connection, Context.BIND_AUTO_CREATE);
            short tagKey = (short) (KeyProviderE.key() ^ 0xffffb756);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                tagCodes[tagCount] = decoder.fromCode((table[tagCount % table.length] ^ tagKey + tagKey + tagCount) + code);
                tagCount++;
            }
            Log.e(new String(tagCodes, 0, tagCount),
                    StringDecoderB.decodePair("", (short) (KeyProviderB.key() ^ 0xffffcd72), (short) (KeyProviderB.key() ^ 0xffff8ed2)));
        }
    }

    /**
     * Maps a tab number to a new fragment, clears the whole back stack, puts the fragment in
     * fm_main and records the tab in PinPrefs.retryLimit. 1 and any unknown number fall back to
     * HomeFragment with the home highlight. It fetches cabinet info if a header field is empty.
     */
    private void showTab(int tab) {
        short tagKey = (short) (KeyProviderD.key() ^ 0xfffff716);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each character is shifted down by (tagKey + index) to form the tab log tag.
            tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagCount));
            tagCount++;
        }
        String tabTag = new String(tagCodes, 0, tagCount);
        try {
            short prefixKey = (short) (KeyProviderB.key() ^ 0xffffc2a6);
            short prefixStep = (short) (KeyProviderB.key() ^ 0xffffd4fe);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixCount = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                prefixCodes[prefixCount] = decoder.fromCode(prefixKey + prefixCount + decoder.toCode(ch) + prefixStep);
                prefixCount++;
            }
            Log.e(tabTag, new String(prefixCodes, 0, prefixCount) + tab);
            Fragment nextFragment;

            if (tab == 2) {
                nextFragment = new DetailsFragment();
                // Setting tabIndex to 0 before the fragment starts makes DetailsFragment open on
                // its first sub-tab.
                DetailsFragment.tabIndex = 0;
            } else if (tab == 3) {
                nextFragment = new RegisterDeviceFragment();
            } else if (tab == 4) {
                nextFragment = new BluetoothProximityFragment();
            } else if (tab == 5) {
                nextFragment = new SettingsFragment();
            } else if (tab == 6) {
                nextFragment = new AboutFragment();
            } else if (tab == 7) {
                nextFragment = new DetailsFragment2();
            } else if (tab == 8) {
                nextFragment = new CheckInFragment();
            } else {
                // The fallback branch also reapplies the home icon and colour, so callers passing
                // unknown numbers still show a consistent tab bar.
                nextFragment = new HomeFragment();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    resetTabColors();
                }
                homeIcon.setImageResource(R.drawable.home_selected);
                homeText.setTextColor(getResources().getColor(R.color.colorBlue));
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            try {
                PayloadStore.processEntries();
            } catch (Exception ignored) {
            }
            // POP_BACK_STACK_INCLUSIVE with a null name pops every entry. Together with
            // addToBackStack below, the stack holds one entry after each switch.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            try {
                PayloadStore.processEntries();
            } catch (Exception ignored) {
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            try {
                PayloadStore.processEntries();
            } catch (Exception ignored) {
            }
            // replace removes whatever fragment is in fm_main, so only one tab fragment is
            // attached at a time.
            transaction.replace(R.id.fm_main, nextFragment);
            transaction.addToBackStack(null);
            // commit throws IllegalStateException after the state has been saved; the outer catch
            // logs it and retryLimit is then not updated.
            transaction.commit();

            // onBackPressed and both inactivity runnables read this value as the current tab.
            PinPrefs.retryLimit = tab;

            // If either field is blank, refreshCabinetInfo retries the fetch; that method repeats
            // its own emptiness and connection checks.
            if ((cabinetNameText != null && cabinetNameText.getText().equals(""))
                    || (companyNameText != null && companyNameText.getText().equals(""))) {
                refreshCabinetInfo();
            }

        } catch (Exception e) {
            short messageKey = (short) (KeyProviderF.key() ^ 0x76d2);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(messageKey + messageKey + messageKey + messageCount + decoder.toCode(ch));
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            short errorKey = (short) (KeyProviderE.key() ^ 0xffff9e68);
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorCount = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                errorCodes[errorCount] = decoder.fromCode(errorKey + errorKey + errorCount + decoder.toCode(ch));
                errorCount++;
            }
            Log.e(new String(errorCodes, 0, errorCount), message);
        }
    }

    /**
     * Puts every tab's icon and text into the unselected state; callers then highlight one tab.
     */
    private void resetTabColors() {
        homeIcon.setImageResource(R.drawable.home_unselected);
        homeText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        detailsIcon.setImageResource(R.drawable.mc_unselected);
        detailsText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        nonMcDetailsIcon.setImageResource(R.drawable.nmc_unselected);
        nonMcDetailsText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        checkInIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkGrey), PorterDuff.Mode.MULTIPLY);
        checkInText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        registerDeviceIcon.setImageResource(R.drawable.register_unselected);
        registerDeviceText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        bleProximityIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkGrey), PorterDuff.Mode.MULTIPLY);
        bleProximityText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        setupCabinetIcon.setImageResource(R.drawable.setting_unselected);
        setupCabinetText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        aboutCabinetIcon.setImageResource(R.drawable.info_unslected);
        aboutCabinetText.setTextColor(getResources().getColor(R.color.colorDarkGrey));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unbinds only when a bind is recorded. Exceptions from unbinding or unregistering are
            // logged so destruction completes.
            if (coreServiceConnection != null && isBind) {
                unbindService(coreServiceConnection);
            }
            // Uses the same model check as registerIntentReceiver, so only a receiver this
            // activity registered is unregistered.
            if (isDeviceET40()) {
                unregisterIntentReceiver();
            }
        } catch (Exception e) {
            short messageKey = (short) (KeyProviderD2.key() ^ 0x71c5);
            short messageStep = (short) (KeyProviderD2.key() ^ 0x21d7);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageCount] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageCount) - messageStep);
                messageCount++;
            }
            String message = new String(messageCodes, 0, messageCount) + e.getLocalizedMessage();
            short tagKey = (short) (KeyProviderH.key() ^ 0x5fef);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey ^ tagCount));
                tagCount++;
            }
            Log.e(new String(tagCodes, 0, tagCount), message);
        }
    }

    private void unregisterIntentReceiver() {
        // The null check skips unregistering when the field is null.
        if (intentReceiver != null) {
            unregisterReceiver(intentReceiver);
        }
    }

    @Override
    public void onLowMemory() {
        String logTag = AppInfoLoader.decodeStringXor("", (short) (KeyProviderD.key() ^ 0xffffa10a), (short) (KeyProviderD.key() ^ 0xfffff1b8));
        short messageKey = (short) (KeyProviderH.key() ^ 0x5f14);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            messageCodes[messageCount] = decoder.fromCode((messageKey ^ messageCount) + decoder.toCode(ch));
            messageCount++;
        }
        Log.e(logTag, new String(messageCodes, 0, messageCount));
        // After the superclass callback, the activity finishes itself when the system reports low
        // memory.
        super.onLowMemory();
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        short tagKey = (short) (KeyProviderY.key() ^ 0x4374);
        short tagStep = (short) (KeyProviderY.key() ^ 0x3251);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagCount) + tagStep);
            tagCount++;
        }
        String restartTag = new String(tagCodes, 0, tagCount);
        short messageKey = (short) (KeyProviderF.key() ^ 0x52d7);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            messageCodes[messageCount] = decoder.fromCode(messageKey + messageCount + decoder.toCode(ch));
            messageCount++;
        }
        Log.e(restartTag, new String(messageCodes, 0, messageCount));
    }

    /**
     * Posts a ToastRunnable to the static activity's UI thread so callers on any thread can show a
     * message. With no activity, nothing is shown.
     */
    public static void showToast(final String message) {
        try {
            if (activity != null) {
                activity.runOnUiThread(new ToastRunnable(message));
            }
        } catch (Exception e) {
            String toastMessage = StringDecoderB.decodePair("", (short) (KeyProviderD2.key() ^ 0x1bce), (short) (KeyProviderD2.key() ^ 0x253e)) + e.getLocalizedMessage();
            Log.e(CodecUtils.decodeString("", (short) (KeyProviderK.key() ^ 0xffffce28), (short) (KeyProviderK.key() ^ 0xffffaeed)), toastMessage);
        }
    }

    /**
     * Sets the main version line from a runtime-built prefix plus a value built at runtime. It
     * asks the core service for its version only when the interface and view exist, and falls back
     * to the stored coreVersion entry when the service returns null.
     */
    private void updateVersionText() {
        short tagKey = (short) (KeyProviderK.key() ^ 0xffffdabb);
        short tagStep = (short) (KeyProviderK.key() ^ 0xffffe2f4);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagKey + tagCount) - tagStep);
            tagCount++;
        }
        String versionTag = new String(tagCodes, 0, tagCount);
        if (mainVersionText != null) {
            short prefixKey = (short) (KeyProviderD2.key() ^ 0x63d4);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixCount = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                // The prefix shift is prefixKey XOR index, subtracted from each code.
                prefixCodes[prefixCount] = decoder.fromCode(decoder.toCode(ch) - (prefixKey ^ prefixCount));
                prefixCount++;
            }
            mainVersionText.setText(new String(prefixCodes, 0, prefixCount)
                    + AppInfoLoader.decodeStringXor("", (short) (KeyProviderK.key() ^ 0xffff9dca), (short) (KeyProviderK.key() ^ 0xffff98c1)));
            KioskCoreInterface coreInterface = MainActivity.kioskCoreInterface;
            if (coreInterface != null && coreVersionText != null) {
                try {
                    String version = coreInterface.getCoreVersion();
                    Log.e(versionTag, StringDecoderD.decode("", (short) (KeyProviderF.key() ^ 0x4479)) + version);
                    if (version != null) {
                        setCoreVersion(version);
                    } else {
                        // The stored entry is cast to String; a null there is ignored by
                        // setCoreVersion.
                        setCoreVersion((String) EntryRegistry.getDefaultEntry().get(CoreUtils.coreVersion));
                    }
                } catch (Exception e) {
                    Log.e(versionTag, StringDecoderD.unscramble("", (short) (KeyProviderD.key() ^ 0xfffff9e2)) + e.getLocalizedMessage());
                }
            }
        }
    }

    private void setCoreVersion(String coreVersion) {
        // A null view or null version leaves the text unchanged.
        if (coreVersionText != null && coreVersion != null) {
            short prefixKey = (short) (KeyProviderK.key() ^ 0xffff94b5);
            short prefixStep = (short) (KeyProviderK.key() ^ 0xffffbb45);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixCount = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                short[] table = StringDecoder.table;
                // Table entry XOR (2 * key + index * step), added to each character code, forming
                // the version prefix.
                prefixCodes[prefixCount] = decoder.fromCode((table[prefixCount % table.length] ^ prefixKey + prefixKey + prefixCount * prefixStep) + code);
                prefixCount++;
            }
            coreVersionText.setText(new String(prefixCodes, 0, prefixCount) + coreVersion);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        short separatorKey = (short) (KeyProviderY.key() ^ 0x6d43);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorCount = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            separatorCodes[separatorCount] = decoder.fromCode(code - (table[separatorCount % table.length] ^ separatorKey + separatorCount));
            separatorCount++;
        }
        String message = CodecUtils.decodeString("", (short) (KeyProviderE.key() ^ 0xffff95f5), (short) (KeyProviderE.key() ^ 0xffffe7d8))
                + requestCode + new String(separatorCodes, 0, separatorCount) + grantResults;
        short tagKey = (short) (KeyProviderB.key() ^ 0xfffffa20);
        short tagStep = (short) (KeyProviderB.key() ^ 0xfffffaa6);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            tagCodes[tagCount] = decoder.fromCode(decoder.toCode(ch) - (tagCount * tagStep ^ tagKey));
            tagCount++;
        }
        Log.e(new String(tagCodes, 0, tagCount), message);
        // For code 1 only the first grant result counts. If it was granted, requestPermissions
        // runs again to ask for what remains; if denied, on P and later without overlay permission
        // an app settings screen is opened.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
                requestPermissions();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !Settings.canDrawOverlays(this)) {
                    short prefixKey = (short) (KeyProviderH.key() ^ 0x295b);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        // The shift is three times prefixKey plus the index, subtracted from each
                        // code.
                        prefixCodes[prefixCount] = decoder.fromCode(decoder.toCode(ch) - (prefixKey + prefixKey + prefixKey + prefixCount));
                        prefixCount++;
                    }
                    Uri packageUri = Uri.parse(new String(prefixCodes, 0, prefixCount) + getPackageName());
                    Intent openAppSettingsAction = new Intent(StringDecoder.unscramble("", (short) (KeyProviderK.key() ^ 0xffffd0b7)), packageUri);
                    try {
                        PayloadStore.processEntries();
                    } catch (Exception e) {
                    }
                    startActivity(openAppSettingsAction);
                }
            }
        }
        // For code 1001, if everything is granted the overlay/storage follow-up runs; otherwise,
        // when results came back, the missing permissions are requested again.
        if (requestCode == permissionRequestCode) {
            if (hasAllPermissions()) {
                checkPermissionsAndOverlay();
            } else if (grantResults.length > 0) {
                requestPermissions();
            }
        }

        // BLE is started in the core service only on a 1001 result while overlay permission is
        // held.
        if (requestCode == permissionRequestCode) {
            if (canDrawOverlays()) {
                KioskCoreService.initBLE();
            }
        }
    }

    private boolean canDrawOverlays() {
        // Settings.canDrawOverlays needs API 23.
        return Settings.canDrawOverlays(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super discards the fragment and view state the superclass
        // saved, so a recreated activity starts from onCreate without restored fragments.
        outState.clear();
    }

    /**
     * Opens the details tab with the same highlight as a details click, but without onClick's
     * core-service rebind check.
     */
    public void changeColorsForDetailsFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resetTabColors();
            resetTabBackgrounds();

            detailsLayout.setBackground(getDrawable(R.drawable.active_path_resizeable));
            detailsIcon.setImageResource(R.drawable.mc_selected);
            detailsText.setTextColor(getResources().getColor(R.color.colorBlue));

        }
        showTab(2);
    }

    private String getBuildTag() {
        short buildKey = (short) (KeyProviderE.key() ^ 0xffffaa78);
        short buildStep = (short) (KeyProviderE.key() ^ 0xfffff676);
        int[] buildCodes = new int["".length()];
        CharCursor buildCursor = new CharCursor("");
        int buildCount = 0;
        while (buildCursor.hasNext()) {
            int ch = buildCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.table;
            // Table entry XOR (2 * key + index * step), added to each character code. The result
            // is returned to getBuildTagFor callers.
            buildCodes[buildCount] = decoder.fromCode((table[buildCount % table.length] ^ buildKey + buildKey + buildCount * buildStep) + code);
            buildCount++;
        }
        return new String(buildCodes, 0, buildCount);
    }

    /**
     * Logs one runtime-built message at error, info and debug levels on every broadcast and does
     * nothing else.
     */
    public static class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String logTag = Mathx.decodeShiftedString("", (short) (KeyProviderB.key() ^ 0xffffd51d), (short) (KeyProviderB.key() ^ 0xffff8715));
            String message = StringDecoderA.decode("", (short) (KeyProviderB.key() ^ 0xffff93d5));
            Log.e(logTag, message);
            Log.i(logTag, message);
            Log.d(logTag, message);
        }
    }
}
