/*
 * Holds the label and detail views of one RecyclerView row. The label is marked as an
 * accessibility heading. When showLabel is false the label is set to 8 (View.GONE), so it takes no
 * space.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final DetailView detailView;

    public ItemViewHolder(LinearLayout itemView, boolean showLabel) {
        super(itemView);
        TextView textView = (TextView) itemView.findViewById(ViewIds.label);
        this.label = textView;
        ViewCompat.setAccessibilityHeading(textView, true);
        this.detailView = (DetailView) itemView.findViewById(ViewIds.detail);
        if (!showLabel) {
            textView.setVisibility(8);
        }
    }
}
