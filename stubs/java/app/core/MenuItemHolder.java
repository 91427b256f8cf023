// Stands for the item type of Material's navigation menu adapter (NavigationMenuPresenter.NavigationMenuItem,
// private in the library): a menu entry, separator or header the adapter lists.
package app.core;

public interface MenuItemHolder {
}
