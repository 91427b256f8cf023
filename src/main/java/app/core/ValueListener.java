/*
 * Narrows Listener2 to ChildView and redeclares its callback taking a child view and position.
 */
package app.core;

public interface ValueListener extends Listener2<ChildView> {
   @Override
   void onValue(ChildView childView, int position);
}
