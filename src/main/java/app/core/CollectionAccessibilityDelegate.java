/*
 * Accessibility delegate that keeps the default node setup but then removes its collection info,
 * so services are not told the host view is a list or grid.
 */
package app.core;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.datepicker.MaterialCalendar;

/**
 * The class {@link CollectionAccessibilityDelegate}
 * 清除节点集合信息的无障碍委托，持有一个
 * {@link MaterialCalendar}
 */
public class CollectionAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final MaterialCalendar info;

    public CollectionAccessibilityDelegate(MaterialCalendar info) {
        super();
        this.info = info;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
                                                  AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Here info is the node parameter, which shadows the calendar field of the same name.
        info.setCollectionInfo(null);
    }
}
