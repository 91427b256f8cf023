/*
 * Callback contract for reacting to a selected Android menu item, which returns a boolean result.
 */
package app.core;

import android.view.MenuItem;

public interface NavigationListener {
    boolean onNavigationItemSelected(MenuItem menuItem);
}
