/*
 * Inflates the navigation item layout without attaching it to the parent and routes every click on
 * the resulting item view to the given listener.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zebra.ams.ui.R;

public class ClickableViewHolder extends BaseViewHolder {
    public ClickableViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(layoutInflater.inflate(R.layout.design_navigation_item, viewGroup, false));
        this.itemView.setOnClickListener(onClickListener);
    }
}
