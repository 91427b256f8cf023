package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taldedor.kioskui.main.MainActivity;

/**
 * The screen saver of the kiosk's own device: a black overlay over MainActivity's window with the app's
 * icon sliding across it (SlideAnimationTask moves it every 15 s while the auto-lock setting is on). A
 * touch on the overlay closes it and arms it again.
 */
public class ScreenSaverHelper {

    public static final long DELAY = 15000L;
    public static final int LOGO_SIZE = 80;

    public final MainActivity activity;
    public final Context context;
    public final Handler handler;
    public final FrameLayout overlay;
    public final ImageView logo;
    public boolean screenSaverRunning;
    public Runnable slideTask;

    public ScreenSaverHelper(MainActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.handler = new Handler(Looper.getMainLooper());
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.BLACK);
        overlay.setClickable(true);
        overlay.setVisibility(View.GONE);
        overlay.setOnClickListener(new ErrorRetryListener(this));
        logo = new ImageView(activity);
        logo.setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
        overlay.addView(logo, new FrameLayout.LayoutParams(LOGO_SIZE, LOGO_SIZE, Gravity.TOP | Gravity.START));
        activity.addContentView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static View getView(ScreenSaverHelper helper) {
        return helper.overlay;
    }

    public static View getRoot(ScreenSaverHelper helper) {
        return helper.logo;
    }

    public static Handler getHandler(ScreenSaverHelper helper) {
        return helper.handler;
    }

    public static void setScreenSaverRunning(ScreenSaverHelper helper, boolean running) {
        helper.screenSaverRunning = running;
    }

    /** Arms the screen saver: it shows after DELAY unless stopped first. */
    public void start() {
        stop(false);
        slideTask = new SlideAnimationTask(this, new boolean[]{true}, new int[]{0}, new boolean[]{false}, new int[]{0});
        handler.postDelayed(slideTask, DELAY);
    }

    /** Disarms the screen saver; with hide, the overlay is taken off the screen too. */
    public void stop(boolean hide) {
        if (slideTask != null) {
            handler.removeCallbacks(slideTask);
            slideTask = null;
        }
        screenSaverRunning = false;
        if (hide) {
            logo.clearAnimation();
            overlay.setVisibility(View.GONE);
        }
    }

    /** Shows the screen saver now (true), or closes it and arms it again (false). */
    public void setActive(boolean active) {
        if (active) {
            stop(false);
            slideTask = new SlideAnimationTask(this, new boolean[]{true}, new int[]{0}, new boolean[]{false}, new int[]{0});
            handler.post(slideTask);
        } else {
            stop(true);
            start();
        }
    }
}
