/*
 * An accessibility command that, when performed, has the stored Behavior run a nested pre-scroll
 * of vertical amount dy for the child inside the CoordinatorLayout, with the target view as the
 * scroll source.
 */
package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class NestedPreScrollCommand implements AccessibilityViewCommand {
        public final Behavior behavior;

        public final CoordinatorLayout parent;
        public final ChildView child;
        public final View target;

        public final int dy;

        public NestedPreScrollCommand(Behavior behavior, CoordinatorLayout parent,
                ChildView child, View target, int dy) {
            this.behavior = behavior;
            this.parent = parent;
            this.child = child;
            this.target = target;
            this.dy = dy;
        }

        @Override
        public boolean perform(View view, CommandArguments arguments) {
            // dx is fixed at 0, and a fresh zeroed consumed array is passed each time and never
            // read. Type 1 is ViewCompat.TYPE_NON_TOUCH, and the command always reports success.
            behavior.onNestedPreScroll(parent, child, target, 0, dy, new int[]{0, 0}, 1);
            return true;
        }

    }
