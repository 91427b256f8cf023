/*
 * Watches the direct children of one CompoundControl. Each ControlChild added to it gets a view id
 * if it has none, and is wired to the control's host callback. The callback is cleared again when
 * the child is removed. Every add and remove event, matching or not, is then forwarded to an
 * optional second listener set through setListener.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class ChildViewWatcher implements ViewGroup.OnHierarchyChangeListener {
    public final CompoundControl control;
    public ViewGroup.OnHierarchyChangeListener listener;

    public ChildViewWatcher(CompoundControl holderControl) {
        this.control = holderControl;
    }

    /**
     * The SyntheticAccess argument is ignored; this only delegates to the single-argument
     * constructor.
     */
    public ChildViewWatcher(CompoundControl holderControl, SyntheticAccess access) {
        this(holderControl);
    }

    public static ViewGroup.OnHierarchyChangeListener setListener(ChildViewWatcher watcher, ViewGroup.OnHierarchyChangeListener listener) {
        watcher.listener = listener;
        return listener;
    }

    @Override
    public void onChildViewAdded(View view, View view2) {
        int hashCode;
        if (view == this.control && (view2 instanceof ControlChild)) {
            // -1 is View.NO_ID. generateViewId exists only from API 17, so older devices fall back
            // to the child's hash code, which is not guaranteed to be unique.
            if (view2.getId() == -1) {
                if (Build.VERSION.SDK_INT >= 17) {
                    hashCode = View.generateViewId();
                } else {
                    hashCode = view2.hashCode();
                }
                view2.setId(hashCode);
            }
            ((ControlChild) view2).setHostCallback(CompoundControl.getHostCallback(this.control));
        }
        if (this.listener != null) {
            this.listener.onChildViewAdded(view, view2);
        }
    }

    @Override
    public void onChildViewRemoved(View view, View view2) {
        if (view == this.control && (view2 instanceof ControlChild)) {
            ((ControlChild) view2).setHostCallback(null);
        }
        if (this.listener != null) {
            this.listener.onChildViewRemoved(view, view2);
        }
    }
}
