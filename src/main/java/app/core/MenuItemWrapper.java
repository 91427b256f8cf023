/*
 * Holds a MenuItemImpl for the MenuItemHolder interface, plus a mutable checked flag that starts
 * false.
 */
package app.core;

import androidx.appcompat.view.menu.MenuItemImpl;

public class MenuItemWrapper implements MenuItemHolder {
    public final MenuItemImpl menuItem;
    public boolean checked;

    public MenuItemWrapper(MenuItemImpl menuItemImpl) {
        this.menuItem = menuItemImpl;
    }

    public MenuItemImpl getMenuItem() {
        return menuItem;
    }
}
