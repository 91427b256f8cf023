/*
 * Builds a TransitionSet from two parts supplied by a subclass. init stores the context, adds the
 * primary transition once and installs the current one through setCurrent, which can later swap it
 * out. Until init runs, both getters return null.
 */
package app.core;

import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionSet;

public abstract class AbstractTransitionSet<T extends Transition> extends TransitionSet {
   public Context context;
   public T primary;
   public Transition current;

   public void init(Context context) {
      this.context = context;
      this.addTransition(this.primary = this.createPrimary());
      this.setCurrent(this.createCurrent());
   }

   public T getPrimary() {
      return this.primary;
   }

   public Transition getCurrent() {
      return this.current;
   }

   public void setCurrent(Transition current) {
      // On the first call, made from init, this.current is still null.
      TransitionHelper.detach(this, this.current);
      this.current = current;
      TransitionHelper.attach(this, current);
   }

   public abstract T createPrimary();

   public abstract Transition createCurrent();
}
