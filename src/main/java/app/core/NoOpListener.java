package app.core;

/** A no-op implementation of the Listener interface. */
public final class NoOpListener implements Listener {

  @Override
  public void applyTo(Event event) {
    // no-op.
  }
}
