/*
 * Passes focus changes of a view to the owning HostView's input handler, and when focus is lost it
 * clears the owner's focused and active states.
 */
package app.core;

import android.view.View;

public class FocusListener implements View.OnFocusChangeListener {
  public final HostView owner;
  public FocusListener(HostView owner) {
    this.owner = owner;
  }
  @Override
  public void onFocusChange(View view, boolean focused) {
    owner.inputHandler.notifyFocus(focused);
    // Gaining focus sets neither state here; only a loss of focus resets them.
    if (!focused) {
      HostView.setFocusedState(owner, false);
      HostView.setActiveState(owner, false);
    }
  }
}
