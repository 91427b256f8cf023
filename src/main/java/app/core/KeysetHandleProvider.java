/*
 * Interface adding nothing to TabLayout.OnTabSelectedListener's tab-selection callbacks.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;

public interface KeysetHandleProvider extends TabLayout.OnTabSelectedListener {
}
