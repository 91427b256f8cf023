/*
 * Callback interface that receives a hint container together with a key count.
 */
package app.core;

public interface EventSink2 {
  void onEvent(final HintContainer keys, final int numKeys);
}
