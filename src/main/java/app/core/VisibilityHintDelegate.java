/*
 * Accessibility delegate that sets the host's hint text from the visibility of the owner's target
 * view. When that view is visible, the hint offers switching to year selection, and otherwise to
 * day selection. Both texts are string resources read through the owner.
 */
package app.core;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.zebra.ams.ui.R;

public class VisibilityHintDelegate extends AccessibilityDelegateCompat {
    public final ViewHolder owner;

    public VisibilityHintDelegate(ViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setHintText(ViewHolder.getTargetView(owner).getVisibility() == View.VISIBLE ? owner.getString(R.string.mtrl_picker_toggle_to_year_selection) : owner.getString(R.string.mtrl_picker_toggle_to_day_selection));
    }
}
