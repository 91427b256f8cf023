package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldedor.common.Device;
import com.zebra.ams.ui.R;

import java.util.ArrayList;

/**
 * The rows of the missing devices: serial, who had it last, state, battery, last update, user, name and asset
 * type. A flagged device (Device.getShowAlert) shows its state in red.
 */
public class MissingItemAdapter extends RecyclerView.Adapter<MissingItemViewHolder> {

    public final Context context;
    public final ArrayList<Device> devices;

    public MissingItemAdapter(Context context, ArrayList<Device> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public MissingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_missing, parent, false);
        return new MissingItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(MissingItemViewHolder holder, int position) {
        Device device = devices.get(position);
        MissingItemViewHolder.serialViewOf(holder).setText(device.getSerial());
        MissingItemViewHolder.returnedByViewOf(holder).setText(device.getLastUser() == null ? "" : device.getLastUser());
        MissingItemViewHolder.statusViewOf(holder).setText(String.valueOf(device.getStatus()));
        MissingItemViewHolder.statusViewOf(holder).setTextColor(context.getResources()
                .getColor(device.getShowAlert() ? R.color.colorRed : R.color.colorBlack));
        if (PinPrefs.sessionTimeout != 1) {
            MissingItemViewHolder.batteryViewOf(holder).setVisibility(View.GONE);
        }
        MissingItemViewHolder.batteryViewOf(holder).setText(String.valueOf(device.getBattery()));
        MissingItemViewHolder.lastUpdatedViewOf(holder).setText(device.getLastUpdated() == null ? "" : device.getLastUpdated().replace("\n", " "));
        MissingItemViewHolder.userNameViewOf(holder).setText(device.getUserName() == null ? "" : device.getUserName());
        MissingItemViewHolder.friendlyViewOf(holder).setText(device.getFriendlyName() == null ? "" : device.getFriendlyName());
        MissingItemViewHolder.typeViewOf(holder).setText(device.getAssetType() == null ? "" : device.getAssetType());
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }
}
