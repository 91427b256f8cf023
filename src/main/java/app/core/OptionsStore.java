/*
 * Maps option Bundles to MediaBrowserCallback values using two parallel lists that stay
 * index-aligned. Bundles are compared with MediaBrowserCompatUtils.areSameOptions rather than
 * equals, so each lookup is a linear scan. putValue replaces the value of the first matching
 * option, or appends a new pair, and nothing is ever removed. The getters return the live lists,
 * so callers that change them can break the alignment.
 */
package app.core;

import android.os.Bundle;

import androidx.media.MediaBrowserCompatUtils;

import java.util.ArrayList;
import java.util.List;

public class OptionsStore {
    public final List<Bundle> options = new ArrayList();
    public final List<MediaBrowserCallback> values = new ArrayList();

    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    public List<Bundle> getOptions() {
        return this.options;
    }

    public List<MediaBrowserCallback> getValues() {
        return this.values;
    }

    public MediaBrowserCallback findValue(Bundle bundle) {
        for (int i = 0; i < this.options.size(); i++) {
            if (MediaBrowserCompatUtils.areSameOptions(this.options.get(i), bundle)) {
                return this.values.get(i);
            }
        }
        return null;
    }

    public void putValue(Bundle bundle, MediaBrowserCallback value) {
        for (int i = 0; i < this.options.size(); i++) {
            if (MediaBrowserCompatUtils.areSameOptions(this.options.get(i), bundle)) {
                this.values.set(i, value);
                return;
            }
        }
        // The value and its Bundle are appended together so that index i in both lists still
        // refers to the same pair.
        this.values.add(value);
        this.options.add(bundle);
    }
}
