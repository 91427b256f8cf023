/*
 * Runs MainActivity.refreshCabinetInfoFor for the given activity on an AsyncTask background
 * thread; it reports no progress and always returns null.
 */
package app.core;

import android.os.AsyncTask;

import com.taldedor.kioskui.main.MainActivity;

public class ActivityLoadTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;

    public ActivityLoadTask(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The marker argument is ignored and only selects this overload.
     */
    public ActivityLoadTask(MainActivity activity, LoadTaskMarker marker) {
        this(activity);
    }

    @Override
    public Void doInBackground(Void... voids) {
        MainActivity.refreshCabinetInfoFor(activity);
        return null;
    }

}
