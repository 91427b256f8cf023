package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zebra.ams.ui.R;

/**
 * View holder whose view is inflated from a fixed layout.
 */
public class InflatedViewHolder extends BaseViewHolder {
    /**
     * Constructor, using LayoutInflater, Initializing the ViewGroup.
     *
     * @param inflater 填充
     * @param parent   父ViewGroup
     */
    public InflatedViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.design_navigation_item_subheader, parent, false));
    }
}
