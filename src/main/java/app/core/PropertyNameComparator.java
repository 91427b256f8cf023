package app.core;

import java.beans.PropertyDescriptor;
import java.util.Comparator;

/**
 * Compares two PropertyDescriptor objects by name.
 *
 * This comparator can be used with collections and arrays
 * of PropertyDescriptor objects to sort them by name.
 */
public class PropertyNameComparator implements Comparator<PropertyDescriptor> {
    /** The owner this comparator was created for. */
    public final PropertyHolder target;

    /**
     * Creates a new PropertyNameComparator for the given target.
     *
     * @param target The owner this comparator was created for
     */
    public PropertyNameComparator(PropertyHolder target) {
        this.target = target;
    }

    @Override
    public int compare(PropertyDescriptor pd1, PropertyDescriptor pd2) {
        return pd1.getName().compareTo(pd2.getName());
    }
}
