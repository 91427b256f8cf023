/*
 * Caches the eight TextViews of one missing-item row, so that binding data to the row needs no
 * repeated view lookups. Each static accessor returns one of these views from a given holder.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.ams.ui.R;

public class MissingItemViewHolder extends RecyclerView.ViewHolder {
    public final MissingItemAdapter adapter;
    public TextView batteryView;
    public TextView friendlyView;
    public TextView lastUpdatedView;
    public TextView returnedByView;
    public TextView serialView;
    public TextView statusView;
    public TextView typeView;
    public TextView userNameView;

    /**
     * The static getters return a holder's view fields as they are, including any null left by a
     * failed lookup.
     */
    public static TextView returnedByViewOf(MissingItemViewHolder holder) {
        return holder.returnedByView;
    }

    public static TextView batteryViewOf(MissingItemViewHolder holder) {
        return holder.batteryView;
    }

    public static TextView statusViewOf(MissingItemViewHolder holder) {
        return holder.statusView;
    }

    public static TextView lastUpdatedViewOf(MissingItemViewHolder holder) {
        return holder.lastUpdatedView;
    }

    public static TextView friendlyViewOf(MissingItemViewHolder holder) {
        return holder.friendlyView;
    }

    public static TextView serialViewOf(MissingItemViewHolder holder) {
        return holder.serialView;
    }

    public static TextView userNameViewOf(MissingItemViewHolder holder) {
        return holder.userNameView;
    }

    public static TextView typeViewOf(MissingItemViewHolder holder) {
        return holder.typeView;
    }

    public MissingItemViewHolder(MissingItemAdapter adapter, View itemView) {
        // super keeps itemView as the row's root view, which RecyclerView recycles together with
        // this holder.
        super(itemView);
        this.adapter = adapter;
        // Each view is looked up once per holder. An id missing from the row layout leaves that
        // field null, and a view of another type makes the cast throw ClassCastException.
        this.serialView = (TextView) itemView.findViewById(R.id.tv_item_missing_serial);
        this.returnedByView = (TextView) itemView.findViewById(R.id.tv_item_missing_returnedby);
        this.statusView = (TextView) itemView.findViewById(R.id.tv_item_missing_status);
        this.batteryView = (TextView) itemView.findViewById(R.id.tv_item_missing_battery);
        this.lastUpdatedView = (TextView) itemView.findViewById(R.id.tv_item_missing_lastUpdated);
        this.userNameView = (TextView) itemView.findViewById(R.id.tv_item_missing_userName);
        this.friendlyView = (TextView) itemView.findViewById(R.id.tv_item_missing_friendly);
        this.typeView = (TextView) itemView.findViewById(R.id.tv_item_missing_type);
    }
}
