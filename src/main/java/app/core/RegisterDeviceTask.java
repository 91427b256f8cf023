/*
 * AsyncTask that runs the fragment's server fetch off the main thread and returns null, with no
 * completion callback overridden here.
 */
package app.core;

import android.os.AsyncTask;

import com.taldedor.kioskui.registerDevice.RegisterDeviceFragment;

public class RegisterDeviceTask extends AsyncTask<Void, Void, Void> {
    public final RegisterDeviceFragment fragment;

    /**
     * This constructor ignores the accessor argument and delegates to the single-argument
     * constructor.
     */
    public /* synthetic */ RegisterDeviceTask(RegisterDeviceFragment contextReference, final SyntheticAccessor accessor) {
        this(contextReference);
    }

    public RegisterDeviceTask(final RegisterDeviceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public Void doInBackground(final Void... params) {
        // Runs on the background thread, not the main thread.
        this.fragment.getDataFromServer();
        return null;
    }
}
