/*
 * Refreshes a MissingFragment's list of missing devices from a given device list. It hides the
 * progress row. On the first run it creates the fragment's data list, layout manager and adapter
 * and attaches them to the recycler view; on later runs it refills the same list and notifies the
 * adapter. It ends by logging a message that carries the resulting list size.
 */
package app.core;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldedor.kioskui.details.missing.MissingFragment;

import java.util.ArrayList;

public class MissingDevicesUpdater implements Runnable {

    public final ArrayList deviceList;
    public final MissingFragment fragment;

    public MissingDevicesUpdater(MissingFragment fragment, ArrayList deviceList) {
        this.fragment = fragment;
        this.deviceList = deviceList;
    }

    @Override
    public void run() {
        // The progress view may be null, so it is hidden only when present.
        if (fragment.ll_missing_progress != null)
            fragment.ll_missing_progress.setVisibility(View.GONE);

        // A null data list marks the first run. The adapter is built over this same list object,
        // so later runs must change it in place rather than replace it.
        if (fragment.data == null) {
            fragment.data = new ArrayList<>();
            fragment.data.addAll(fragment.setAlerts(deviceList));
            fragment.mLayoutManager = new LinearLayoutManager(fragment.activity);
            fragment.devicesRecyclerView.setLayoutManager(fragment.mLayoutManager);
            fragment.missingDevicesAdapter = new MissingDevicesAdapter(fragment.activity, fragment.data);
            fragment.devicesRecyclerView.setAdapter(fragment.missingDevicesAdapter);
        } else {
            // Clearing before adding keeps the adapter's list reference while replacing its
            // contents; notifyDataSetChanged then rebinds every row.
            fragment.data.clear();
            fragment.data.addAll(fragment.setAlerts(deviceList));
            fragment.missingDevicesAdapter.notifyDataSetChanged();
        }

        // Both branches above leave data non-null, so the size is always logged at error level.
        if (fragment.data != null) {
            // Decode the log message prefix
            StringBuilder builder = new StringBuilder();
            short key = (short) (MaskSeed.seed() ^ 0xfffff02d);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                codePoints[count] = shifter.fromOffset((key ^ count) + shifter.toOffset(codePoint));
                count++;
            }
            String message = builder.append(new String(codePoints, 0, count)).append(fragment.data.size()).toString();

            // Decode the log tag
            short tagKey = (short) (KeyProviderE.seed() ^ 0xffffa026);
            int[] tagCodePoints = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagCount = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                int offset = shifter.toOffset(codePoint);
                short[] keys = CharKeyTable.KEYS;
                tagCodePoints[tagCount] = shifter.fromOffset((keys[tagCount % keys.length] ^ tagKey + tagKey + tagCount) + offset);
                tagCount++;
            }
            Log.e(new String(tagCodePoints, 0, tagCount), message);
        }
    }
}
