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
}
