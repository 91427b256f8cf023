/*
 * Calls the fragment's server fetch on an AsyncTask background thread and returns no result.
 */
package app.core;

import android.os.AsyncTask;

import com.taldedor.kioskui.details.missing.MissingFragment;

public class DataLoadTask extends AsyncTask<Void, Void, Void> {
    public final MissingFragment fragment;

    public DataLoadTask(MissingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The token is not stored, so this behaves exactly like the one-argument constructor.
     */
    public DataLoadTask(MissingFragment fragment, TaskAccessToken token) {
        this(fragment);
    }

    @Override
    public Void doInBackground(Void... voids) {
        this.fragment.getDataFromServer();
        return null;
    }
}
