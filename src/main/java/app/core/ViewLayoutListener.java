package app.core;

import android.view.View;

/**
 * Layout callback that clears the host's transition listener and refreshes the host.
 */

public class ViewLayoutListener implements ViewLayoutCallback {

    public final AnimationHost owner;

    public ViewLayoutListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public void onLayout(View view, int left, int top, int right, int bottom) {
        owner.transition.setListener(null);
        AnimationHost.refresh(owner);
    }
}
