package app.core;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.DateSelector;

import java.util.LinkedHashSet;

/**
 * Fragment that holds a {@link DateSelector} and keeps the listeners to notify when the
 * selection changes.
 */
public abstract class DateSelectorFragment2<S> extends Fragment {

    public final LinkedHashSet<SelectionChangeListener<S>> onSelectionChangedListeners =
            new LinkedHashSet<>();

    public abstract DateSelector<S> getDateSelector();

    /**
     * Adds a listener that will be called when the selection changes.
     */
    public boolean addOnSelectionChangedListener(SelectionChangeListener<S> listener) {
        return onSelectionChangedListeners.add(listener);
    }

    /**
     * Removes a listener that will be called when the selection changes.
     */
    public boolean removeOnSelectionChangedListener(SelectionChangeListener<S> listener) {
        return onSelectionChangedListeners.remove(listener);
    }

    /** Removes all listeners that will be called when the selection changes. */
    public void clearOnSelectionChangedListeners() {
        onSelectionChangedListeners.clear();
    }
}
