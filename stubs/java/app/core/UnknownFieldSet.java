// Stands for protobuf-lite's UnknownFieldSetLite in the app.core protobuf-lite copy: the tags and values of fields
// a message did not know; merge appends the second set's fields to the first's.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class UnknownFieldSet {
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet();
    private final List<Integer> tags = new ArrayList<Integer>();
    private final List<Object> values = new ArrayList<Object>();

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        UnknownFieldSet result = new UnknownFieldSet();
        result.tags.addAll(first.tags);
        result.values.addAll(first.values);
        result.tags.addAll(second.tags);
        result.values.addAll(second.values);
        return result;
    }

    public int size() {
        return tags.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnknownFieldSet && tags.equals(((UnknownFieldSet) other).tags)
            && values.equals(((UnknownFieldSet) other).values);
    }

    @Override
    public int hashCode() {
        return 31 * tags.hashCode() + values.hashCode();
    }
}
