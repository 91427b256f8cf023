package app.core;

import android.graphics.drawable.ColorDrawable;
import android.transition.Transition;
import android.view.Window;

public class WindowTransitionListener extends TransitionAdapter {

    public final TransitionOwner owner;
    public final Window window;

    public WindowTransitionListener(TransitionOwner owner, Window window) {
        this.owner = owner;
        this.window = window;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    // A second listener of the same kind that also puts the saved background back at the end.
    public static class Restoring extends TransitionAdapter {

        public final DialogHolder dialog;

        public final Window window;

        public Restoring(final DialogHolder dialog, final Window window) {
            this.dialog = dialog;
            this.window = window;
        }

        @Override
        public void onTransitionStart(final Transition transition) {
            // Save the current background so it can be restored later.
            DialogHolder.saveBackground(dialog, window.getDecorView().getBackground());
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        @Override
        public void onTransitionEnd(final Transition transition) {
            // Restore the saved background once the transition is finished.
            if (DialogHolder.getSavedBackground(dialog) != null) {
                window.setBackgroundDrawable(DialogHolder.getSavedBackground(dialog));
            }
        }
    }
}
