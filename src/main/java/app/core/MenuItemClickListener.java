/*
 * Handles a tap on a navigation menu row by running the item's action through the presenter's
 * menu. When that succeeds and the item is checkable, the item is marked checked.
 */
package app.core;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.internal.NavigationMenuItemView;

public class MenuItemClickListener implements View.OnClickListener {

    public final MenuListPresenter presenter;

    public MenuItemClickListener(MenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The cast requires that this listener is attached only to NavigationMenuItemView
        // instances.
        MenuItem item = ((NavigationMenuItemView) view).getItemData();
        if (presenter.menu.performItemAction(item, presenter, 0) && item.isCheckable()) {
            item.setChecked(true);
        }
    }

}
