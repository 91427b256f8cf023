package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taldedor.kioskui.main.MainActivity;

/**
 * Screen events on the kiosk's own device (registered by MainActivity on that model only): when the
 * screen goes off the wake lock brings it back on, and once it is on again the lock is let go.
 */
public class IntentReceiver extends BroadcastReceiver {

    public final MainActivity activity;

    public IntentReceiver(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            MainActivity.unlockScreen();
        } else {
            MainActivity.clearScreen();
        }
    }
}
