/*
 * Passes menu item selections to the selection and reselection listeners held by a PaddingHolder.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class NavigationMenuCallback implements MenuBuilder.Callback {
    public final PaddingHolder menuHolder;

    public NavigationMenuCallback(PaddingHolder menuHolder) {
        this.menuHolder = menuHolder;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Choosing the item that is already selected goes to the reselection listener and counts
        // as handled.
        if (PaddingHolder.getReselectionListener(menuHolder) != null && item.getItemId() == menuHolder.getSelectedItemId()) {
            PaddingHolder.getReselectionListener(menuHolder).onNavigationItemReselected(item);
            return true;
        }
        // Returns true only when a selection listener exists and returns false for the item;
        // otherwise it returns false.
        return PaddingHolder.getSelectionListener(menuHolder) != null
                && !PaddingHolder.getSelectionListener(menuHolder).onNavigationItemSelected(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
