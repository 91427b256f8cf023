/*
 * Runnable that clicks the held container's end icon, then snaps its drawables to their current
 * state so no state animation plays.
 */
package app.core;

public class ClickPerformer implements Runnable {
  public final HintContainer view;

  public ClickPerformer(HintContainer tl) {
    this.view = tl;
  }

  @Override
  public void run() {
    HintContainer.getEndIconView(this.view).performClick();
    HintContainer.getEndIconView(this.view).jumpDrawablesToCurrentState();
  }
}
