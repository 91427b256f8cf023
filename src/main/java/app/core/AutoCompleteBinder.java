/*
 * Builds an AutoCompleteTextView from the container's suggestions using the owner HostView's
 * helpers, then styles it and wires in the owner's text watcher and item-click listener. The
 * container ends up with no adapter and is enabled.
 */
package app.core;

import android.widget.AutoCompleteTextView;

public class AutoCompleteBinder implements ToggleListener {
   public final HostView owner;

   public AutoCompleteBinder(HostView owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void bind(HintContainer container) {
      AutoCompleteTextView view = HostView.createView(this.owner, container.getSuggestions());
      HostView.setupView(this.owner, view);
      HostView.attachAdapter(this.owner, view);
      HostView.applyStyle(this.owner, view);
      // Android treats any threshold below 1 as 1, so suggestions show after the first typed
      // character.
      view.setThreshold(0);
      // The owner's watcher is removed before it is added, so it is not registered twice if bind
      // runs again on the same view.
      view.removeTextChangedListener(HostView.getTextWatcher(this.owner));
      view.addTextChangedListener(HostView.getTextWatcher(this.owner));
      container.setAdapter(null);
      container.setItemClickListener(HostView.getItemClickListener(this.owner));
      container.setEnabled(true);
   }
}
