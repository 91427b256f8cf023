/*
 * Refreshes an OnChargeFragment's device list from a given list of devices, then logs the device
 * count. Because it changes views and adapters, Android requires it to run on the main thread.
 */
package app.core;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldedor.kioskui.details.oncharge.OnChargeFragment;

import java.util.ArrayList;

public class OnChargeUpdateTask implements Runnable {
    public final OnChargeFragment fragment;
    public final ArrayList devices;

    public OnChargeUpdateTask(final OnChargeFragment fragment, final ArrayList devices) {
        this.fragment = fragment;
        this.devices = devices;
    }
    @Override
    public void run() {
        // The progress view is hidden first, and only if it exists.
        if (fragment.ll_onCharge_progress != null)
            fragment.ll_onCharge_progress.setVisibility(View.GONE);
        // On the first run the fragment has no list yet, so it creates the list, the layout
        // manager and the adapter and wires them to the RecyclerView.
        if (fragment.data == null) {
            fragment.data = new ArrayList<>();
            fragment.data.addAll(devices);
            fragment.mLayoutManager = new LinearLayoutManager(fragment.activity);
            fragment.devicesRecyclerView.setLayoutManager(fragment.mLayoutManager);

            fragment.onChargeDevicesAdapter = new OnChargeAdapter(fragment.activity, fragment.data);
            fragment.devicesRecyclerView.setAdapter(fragment.onChargeDevicesAdapter);
        } else {
            // Later runs keep the same list object the adapter already holds, swap its contents,
            // then notify the adapter to redraw.
            fragment.data.clear();
            fragment.data.addAll(devices);
            fragment.onChargeDevicesAdapter.notifyDataSetChanged();
        }
        if (fragment.data != null) {
            // The log message ends with the number of devices that were passed in.
            final String s = StringDecoder.decodeDouble("", (short) (XorSeed.value() ^ 0xffffef99)) + devices.size();
            Log.e(Mathx.decodeShiftedString("", (short) (OffsetSeed.value() ^ 0xffffbbe2), (short) (OffsetSeed.value() ^ 0xffffbe30)), s);
        }
    }
}
