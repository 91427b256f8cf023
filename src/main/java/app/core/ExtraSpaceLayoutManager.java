/*
 * A linear layout manager that asks RecyclerView for extra layout space before and after the
 * visible area, each equal to the container view's width or height, so items up to one container
 * length off screen are laid out in advance.
 */
package app.core;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ExtraSpaceLayoutManager extends BaseLinearLayoutManager {

    public final ViewHolder owner;
    public final int axis;

    public ExtraSpaceLayoutManager(ViewHolder viewHolder, Context context, int i, boolean z,
            int i2) {
        super(context, i, z);
        this.owner = viewHolder;
        this.axis = i2;
    }

    @Override
    public void calculateExtraLayoutSpace(RecyclerView.State state, int[] iArr) {
        // axis 0 uses the container's width; any other value uses its height.
        if (axis == 0) {
            iArr[0] = ViewHolder.getContainerView(owner).getWidth();
            iArr[1] = ViewHolder.getContainerView(owner).getWidth();
            return;
        }
        iArr[0] = ViewHolder.getContainerView(owner).getHeight();
        iArr[1] = ViewHolder.getContainerView(owner).getHeight();
    }
}
