/*
 * Runnable that shows a given device list in an InUseFragment's RecyclerView. On the first run the
 * fragment has no data list yet, so the task creates the list, a LinearLayoutManager and a
 * DeviceAdapter and attaches them. Later runs refill that same list and notify the existing
 * adapter. The task also hides the progress view and logs the item count. It changes views, so it
 * must run on the main thread.
 */
package app.core;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldedor.kioskui.details.inuse.InUseFragment;

import java.util.ArrayList;
import java.util.List;

public class InUseUpdateTask implements Runnable {
    public final InUseFragment fragment;
    public final List deviceList;

    public InUseUpdateTask(InUseFragment inUseFragment, List devices) {
        fragment = inUseFragment;
        deviceList = devices;
    }

    @Override
    public void run() {

        // The progress view may not exist, so it is hidden only when present.
        if (fragment.ll_inUse_progress != null) {
            fragment.ll_inUse_progress.setVisibility(View.GONE);
        }

        if (fragment.data == null) {
            fragment.data = new ArrayList();
            fragment.data.addAll(deviceList);
            fragment.mLayoutManager = new LinearLayoutManager(fragment.activity);
            fragment.devicesRecyclerView.setLayoutManager(fragment.mLayoutManager);
            fragment.inUseDevicesAdapter = new DeviceAdapter(fragment.activity, fragment.data);
            fragment.devicesRecyclerView.setAdapter(fragment.inUseDevicesAdapter);
        } else {
            // This branch depends on the first run having set inUseDevicesAdapter; a fragment
            // whose data is set but whose adapter is unset would fail here.
            fragment.data.clear();
            fragment.data.addAll(deviceList);
            fragment.inUseDevicesAdapter.notifyDataSetChanged();
        }

        if(fragment.data!=null){
            // The log message is a decoded prefix followed by the number of items now shown.
            String message = Mathx.decodeShiftedString("", (short)(KeyProviderD.getKey() ^ 0xffffad0c),(short)(KeyProviderD.getKey() ^ 0xffffbbc3))+fragment.data.size();
            // The log tag is rebuilt per character: each code point is shifted by this key plus
            // its position.
            short key = (short)(KeySourceMain.getKey() ^ 0x7308);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharMapper mapper = CharMapper.forChar(c);
                chars[index] = mapper.fromValue(key + index + mapper.toValue(c));
                index++;
            }
            Log.e(new String(chars, 0, index), message);
        }

    }
}
