/*
 * Calls the fragment's getDataFromServer on an AsyncTask background thread and returns null, so
 * onPostExecute receives no result.
 */
package app.core;

import android.os.AsyncTask;

import com.taldedor.kioskui.details.inuse.InUseFragment;

public class InUseDataTask extends AsyncTask<Void, Void, Void> {
    public final InUseFragment fragment;

    public InUseDataTask(final InUseFragment inUseFragment) {
        this.fragment = inUseFragment;
    }

    @Override
    public Void doInBackground(final java.lang.Void... params) {
        this.fragment.getDataFromServer();
        return null;
    }
}
