/*
 * Extends RecyclerView's accessibility delegate so the host reports itself to accessibility
 * services as a collection sized by the presenter's adapter, after the base class fills in the
 * usual node info.
 */
package app.core;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

public class GridAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {

    public final MenuListPresenter owner;

    public GridAccessibilityDelegate(MenuListPresenter presenter, RecyclerView recyclerView) {
        super(recyclerView);
        this.owner = presenter;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // obtain(rowCount, columnCount, hierarchical): rows come from the adapter each time node
        // info is built, so a changed row count shows on the next query; 0 columns and a flat
        // layout.
        info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(owner.adapter.getRowCount(), 0, false));
    }
}
