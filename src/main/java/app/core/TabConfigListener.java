/*
 * Callback that receives a Material TabLayout.Tab and an int for configuring that tab.
 */
package app.core;

import com.google.android.material.tabs.TabLayout.Tab;

public interface TabConfigListener {
    void onConfigureTab(Tab tab, int i);
}
