/*
 * Shows text as a short toast on MainActivity.activity. It must run on a thread with a Looper,
 * typically posted to the UI thread.
 */
package app.core;

import android.widget.Toast;

import com.taldedor.kioskui.main.MainActivity;

public class ToastRunnable implements Runnable {
    public final String text;

    public ToastRunnable(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(MainActivity.activity, text, Toast.LENGTH_SHORT).show();
    }
}
