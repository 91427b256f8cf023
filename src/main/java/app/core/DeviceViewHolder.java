package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.ams.ui.R;

public class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceAdapter adapter;
    public TextView serialText;
    public TextView statusText;
    public TextView batteryText;
    public TextView detailText;
    public TextView userText;
    public TextView friendlyText;
    public TextView lastUpdatedText;

    public DeviceViewHolder(DeviceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        serialText = (TextView) itemView.findViewById(R.id.tv_item_inUse_serial);
        statusText = (TextView) itemView.findViewById(R.id.tv_item_inUse_status);
        batteryText = (TextView) itemView.findViewById(R.id.tv_item_inUse_battery);
        detailText = (TextView) itemView.findViewById(R.id.tv_item_inUse_detail);
        userText = (TextView) itemView.findViewById(R.id.tv_item_inUse_userName);
        friendlyText = (TextView) itemView.findViewById(R.id.tv_item_inUse_friendly);
        lastUpdatedText = (TextView) itemView.findViewById(R.id.tv_item_inUse_lastUpdated);
    }

    public static TextView serialView(DeviceViewHolder holder) {
        return holder.serialText;
    }

    public static TextView statusView(DeviceViewHolder holder) {
        return holder.statusText;
    }

    public static TextView batteryView(DeviceViewHolder holder) {
        return holder.batteryText;
    }

    public static TextView detailView(DeviceViewHolder holder) {
        return holder.detailText;
    }

    public static TextView userView(DeviceViewHolder holder) {
        return holder.userText;
    }

    public static TextView friendlyNameView(DeviceViewHolder holder) {
        return holder.friendlyText;
    }

    public static TextView lastUpdatedView(DeviceViewHolder holder) {
        return holder.lastUpdatedText;
    }
}
