/*
 * Shows a list of Device objects in a RecyclerView, one item_device_in_use row per device, through
 * accessors on DeviceViewHolder. On each bind it logs the device at error level, then fills
 * serial, status, battery, detail, user, friendly name and last-updated text. Missing or excluded
 * values all get one shared placeholder text. Whether the battery view is hidden depends on the
 * static PinPrefs.sessionTimeout.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldedor.common.Device;
import com.zebra.ams.ui.R;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceViewHolder> {

    /**
     * Read in place on every bind and count; if the list is replaced or changed, the adapter has
     * to be told through RecyclerView's notify methods for rows to refresh.
     */
    public List<Device> devices;
    public Context context;

    public DeviceAdapter(Context context, List<Device> devices){
        this.devices = devices;
        this.context = context;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_in_use, parent, false);
        return new DeviceViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() minus 1, so the index stays
        // in range as long as the list has not changed without notification.
        Device device = devices.get(position);

        // Decode the log message prefix and the log tag.
        StringBuilder builder = new StringBuilder();
        short s = (short) (SaltSeed.value() ^ 0x2ee5);
        int[] chars = new int["".length()];
        CharIterator it = new CharIterator("");
        int i = 0;
        while (it.hasNext()) {
            int code = it.next();
            CharCodec codec = CharCodec.of(code);
            chars[i] = codec.fromCode(codec.toCode(code) - (s + i));
            i++;
        }
        String message = builder.append(new String(chars, 0, i)).append(device.toString()).toString();
        short s2 = (short) (ShiftSeed.value() ^ 0xffffdd1b);
        short s3 = (short) (ShiftSeed.value() ^ 0xfffffae2);
        int[] tagChars = new int["".length()];
        CharIterator tagIt = new CharIterator("");
        int j = 0;
        while (tagIt.hasNext()) {
            int code = tagIt.next();
            CharCodec codec = CharCodec.of(code);
            tagChars[j] = codec.fromCode(s2 + j + codec.toCode(code) + s3);
            j++;
        }
        // Runs on every bind, so scrolling through the list writes one error-level entry per row
        // shown.
        Log.e(new String(tagChars, 0, j), message);

        // Any value other than 1 hides the battery view for this row.
        if (PinPrefs.sessionTimeout != 1) {
            DeviceViewHolder.batteryView(holder).setVisibility(View.GONE);
        }

        DeviceViewHolder.serialView(holder).setText(device.getSerial());
        // String.valueOf matters here: handing a plain int to setText would make TextView treat it
        // as a string resource id.
        DeviceViewHolder.statusView(holder).setText(String.valueOf(device.getStatus()));

        // getAssetType is called without a null check, so a device with no asset type throws
        // NullPointerException here.
        boolean isMatchingType = device.getAssetType().equals(StringDecoder.decode("", (short) (SaltSeed.value() ^ 0x1372)));
        // Built once per bind and reused for every field that has no value to show.
        String placeholder = PlainDecoder.decode("", (short) (PepperSeed.value() ^ 0x7aeb));
        if (isMatchingType) {
            // Converted to text for the same resource-id reason as the status.
            DeviceViewHolder.batteryView(holder).setText(String.valueOf(device.getBattery()));
            DeviceViewHolder.detailView(holder).setText(StringDecoder.decodePair("", (short) (OffsetSeed.value() ^ 0xffffb120), (short) (OffsetSeed.value() ^ 0xffffc0a7)));
        } else {
            DeviceViewHolder.batteryView(holder).setText(placeholder);
            DeviceViewHolder.detailView(holder).setText(ShortDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffff059)));
        }

        // The null check comes first so equals is never called on a missing reason; when the
        // reason matches, the user name is replaced by the placeholder even if one is set.
        if (device.getStatusReason() != null && device.getStatusReason()
                .equals(StringDecoder.decodeMixed("", (short) (NonceSeed.value() ^ 0x2166), (short) (NonceSeed.value() ^ 0xf36)))) {
            DeviceViewHolder.userView(holder).setText(placeholder);
        } else {
            if (device.getUserName() != null) {
                DeviceViewHolder.userView(holder).setText(device.getUserName());
            } else {
                DeviceViewHolder.userView(holder).setText(placeholder);
            }
        }

        // Both null and empty names fall back to the placeholder.
        if (device.getFriendlyName() == null || device.getFriendlyName().equals("")) {
            DeviceViewHolder.friendlyNameView(holder).setText(placeholder);
        } else {
            DeviceViewHolder.friendlyNameView(holder).setText(device.getFriendlyName());
        }

        if (device.getLastUpdated() != null) {
            TextView lastUpdatedView = DeviceViewHolder.lastUpdatedView(holder);
            String lastUpdated = device.getLastUpdated();
            short s5 = (short) (TweakSeed.value() ^ 0xffff9e97);
            // The text to be replaced is built from a one-character input, transforming its code
            // with the seed XORed with the index.
            int[] targetChars = new int["\n".length()];
            CharIterator targetIt = new CharIterator("\n");
            int k = 0;
            while (targetIt.hasNext()) {
                int code = targetIt.next();
                CharCodec codec = CharCodec.of(code);
                targetChars[k] = codec.fromCode((s5 ^ k) + codec.toCode(code));
                k++;
            }
            // String.replace swaps every occurrence, not just the first, before the text is shown.
            lastUpdatedView.setText(lastUpdated.replace(new String(targetChars, 0, k), TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff98a7))));
        } else {
            DeviceViewHolder.lastUpdatedView(holder).setText(placeholder);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so onBindViewHolder is never called and never reads a null
        // list.
        return (devices == null) ? 0 : devices.size();
    }
}
