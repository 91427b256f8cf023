/*
 * Mirrors a custom view's checkable and checked state into accessibility events and node info, so
 * accessibility services report the same state that the view reports.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final CustomView checkable;

    public CheckableAccessibilityDelegate(CustomView checkable) {
        this.checkable = checkable;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        // The superclass fills in the default event fields first, and the checked flag from the
        // view is then set on top of them.
        super.onInitializeAccessibilityEvent(view, event);
        event.setChecked(checkable.isChecked());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View view, AccessibilityNodeInfoCompat compat) {
        super.onInitializeAccessibilityNodeInfo(view, compat);
        compat.setCheckable(checkable.isCheckable());
        compat.setChecked(checkable.isChecked());
    }
}
