/*
 * Forwards a list click to the picker's callback with the clicked item, but only when the adapter
 * reports that position as pickable; other clicks are ignored.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemPicker owner;
    public final PickerListView adapterView;

    public ListItemClickListener(ItemPicker owner, PickerListView adapterView) {
        this.owner = owner;
        this.adapterView = adapterView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the stored adapterView's adapter, not the parent argument, for both the pickable
        // test and the item lookup.
        if (adapterView.getAdapter().isPickable(position)) {
            ItemPicker.callbackOf(owner).onItemPicked(adapterView.getAdapter().getItem(position));
        }
    }
}
