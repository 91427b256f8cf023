/*
 * RecyclerView holder for one on-charge device row. The constructor looks up six text views once.
 * Static accessors return each view for the adapter to fill, so rebinding a recycled row needs no
 * further findViewById calls.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.ams.ui.R;

public class OnChargeViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter passed at construction, kept for the life of the holder.
     */
    public final OnChargeAdapter adapter;
    public TextView serialText;
    public TextView statusText;
    public TextView batteryText;
    public TextView lastUpdatedText;
    public TextView friendlyText;
    public TextView typeText;


    public OnChargeViewHolder(final OnChargeAdapter adapterParam, View itemView) {
        super(itemView);

        adapter = adapterParam;

        // Each lookup is cast to TextView, so the row layout must use TextViews under these ids.
        serialText = (TextView) itemView.findViewById(R.id.tv_item_onCharge_serial);
        statusText = (TextView) itemView.findViewById(R.id.tv_item_onCharge_status);
        batteryText = (TextView) itemView.findViewById(R.id.tv_item_onCharge_battery);
        lastUpdatedText = (TextView) itemView.findViewById(R.id.tv_item_onCharge_lastUpdated);
        friendlyText = (TextView) itemView.findViewById(R.id.tv_item_onCharge_friendly);
        typeText = (TextView) itemView.findViewById(R.id.tv_item_onCharge_type);
    }

    /**
     * Static accessors take the holder as an argument and return the field as it is, without any
     * lookup.
     */
    public static TextView getStatus(OnChargeViewHolder holder) {
        return holder.statusText;
    }

    public static TextView getSerial(OnChargeViewHolder holder) {
        return holder.serialText;
    }

    public static TextView getFriendly(OnChargeViewHolder holder) {
        return holder.friendlyText;
    }

    public static TextView getBattery(OnChargeViewHolder holder) {
        return holder.batteryText;
    }

    public static TextView getType(OnChargeViewHolder holder) {
        return holder.typeText;
    }

    public static TextView getLastUpdated(OnChargeViewHolder holder) {
        return holder.lastUpdatedText;
    }
}
