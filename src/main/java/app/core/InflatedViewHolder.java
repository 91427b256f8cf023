package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View holder whose view is inflated from a fixed layout.
 */
public class InflatedViewHolder extends ViewHolderBase {
    /**
     * Constructor, using LayoutInflater, Initializing the ViewGroup.
     *
     * @param inflater 填充
     * @param parent   父ViewGroup
     */
    public InflatedViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(LayoutRes.LAYOUT_ID, parent, false));
    }
}
