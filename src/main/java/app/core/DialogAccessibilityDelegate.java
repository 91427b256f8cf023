/*
 * Reports a dialog's cancelability to accessibility services. When the owner is cancelable, the
 * node offers action 1048576 and is marked dismissable, and performing that action cancels the
 * owner.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class DialogAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CancelableDialog owner;

    public DialogAccessibilityDelegate(CancelableDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // cancelable is read on every call, so the node matches the owner's state each time it is
        // set up.
        if (this.owner.cancelable) {
            info.addAction(1048576);
            info.setDismissable(true);
            return;
        }
        info.setDismissable(false);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Any other action, or this one on a dialog that is not cancelable, goes to the default
        // handling.
        if (action != 1048576 || !this.owner.cancelable) {
            return super.performAccessibilityAction(host, action, args);
        }
        this.owner.cancel();
        return true;
    }
}
