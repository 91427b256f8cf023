package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldedor.common.Device;
import com.zebra.ams.ui.R;

import java.util.ArrayList;

/** The rows of the devices on charge: serial, state, battery, name, asset type and last update. */
public class OnChargeAdapter extends RecyclerView.Adapter<OnChargeViewHolder> {

    public final Context context;
    public final ArrayList<Device> devices;

    public OnChargeAdapter(Context context, ArrayList<Device> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public OnChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_on_charge, parent, false);
        return new OnChargeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(OnChargeViewHolder holder, int position) {
        Device device = devices.get(position);
        OnChargeViewHolder.getSerial(holder).setText(device.getSerial());
        OnChargeViewHolder.getStatus(holder).setText(String.valueOf(device.getStatus()));
        if (PinPrefs.sessionTimeout != 1) {
            OnChargeViewHolder.getBattery(holder).setVisibility(View.GONE);
        }
        OnChargeViewHolder.getBattery(holder).setText(String.valueOf(device.getBattery()));
        OnChargeViewHolder.getFriendly(holder).setText(device.getFriendlyName() == null ? "" : device.getFriendlyName());
        OnChargeViewHolder.getType(holder).setText(device.getAssetType() == null ? "" : device.getAssetType());
        OnChargeViewHolder.getLastUpdated(holder).setText(device.getLastUpdated() == null ? "" : device.getLastUpdated().replace("\n", " "));
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }
}
