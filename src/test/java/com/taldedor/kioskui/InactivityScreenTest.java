package com.taldedor.kioskui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;
import com.taldedor.kioskui.aboutCabinet.AboutFragment;
import com.taldedor.kioskui.home.HomeFragment;
import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;
import java.time.Duration;
import org.junit.Test;

/** The inactivity timer: a warning snack bar, "Stay here" to keep the tab, else back Home (a class of its own). */
public class InactivityScreenTest extends ScreensTest {
    @Test
    public void idleTabWarnsThenGoesHomeUnlessStayHere() throws Exception {
        registerCabinet("Cabinet Idle");
        openTab(R.id.ll_aboutCabinet, AboutFragment.class);
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));

        host.run(Duration.ofMillis(MainActivity.INACTIVITY_TOAST_TIMER + 2000));
        Snackbar warning = MainActivity.getSnackBarHelper(main);
        assertTrue(warning.isShown());
        TextView message = warning.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(message.getText().toString().startsWith("Going back to Home in "));
        TextView action = warning.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(main.getString(R.string.stay_here), action.getText().toString());

        action.performClick();
        host.run(Duration.ofMillis(MainActivity.INACTIVITY_TIMER - MainActivity.INACTIVITY_TOAST_TIMER + 2000));
        assertTrue(shownFragment() instanceof AboutFragment);

        host.run(Duration.ofMillis(MainActivity.INACTIVITY_TIMER));
        waitFor("Home shown", () -> shownFragment() instanceof HomeFragment);
    }
}
