/*
 * A view holder whose item view is the navigation separator layout, inflated with parent for
 * layout params but not attached to it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zebra.ams.ui.R;

public class LayoutViewHolder extends BaseViewHolder {

    public LayoutViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.design_navigation_item_separator, parent, false));
    }

}
