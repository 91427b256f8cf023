/*
 * Handles a click in an autocomplete dropdown. It selects the clicked item in the owner, forwards
 * the click to the owner's own item listener if one is set, then dismisses the popup.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final AutoCompleteDropdownView owner;

    public DropdownItemClickListener(AutoCompleteDropdownView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A negative position means the click carries no row index, so the popup's current
        // selection is used instead of the adapter.
        Object item = (position < 0) ? AutoCompleteDropdownView.getPopup(owner).getSelectedItem() : owner.getAdapter().getItem(position);
        AutoCompleteDropdownView.selectItem(owner, item);

        AdapterView.OnItemClickListener listener = owner.getOnItemClickListener();
        if (listener != null) {
            View selectedView = view;
            int selectedPosition = position;
            long selectedId = id;
            if (view == null || position < 0) {
                selectedView = AutoCompleteDropdownView.getPopup(owner).getSelectedView();
                selectedPosition = AutoCompleteDropdownView.getPopup(owner).getSelectedItemPosition();
                selectedId = AutoCompleteDropdownView.getPopup(owner).getSelectedItemId();
            }
            // The popup's list view is passed as the parent, not the adapter view that delivered
            // the click.
            listener.onItemClick(AutoCompleteDropdownView.getPopup(owner).getListView(), selectedView, selectedPosition, selectedId);
        }

        // The popup is dismissed whether or not a listener was set.
        AutoCompleteDropdownView.getPopup(owner).dismiss();
    }
}
