// Stands for the SmallSortedMap subclass that protobuf-lite's SmallSortedMap.newFieldMap makes (an anonymous class
// in the library): a field map whose repeated fields' lists turn unmodifiable when the map does.
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FieldSortedMap<FieldDescriptorType extends FieldDescriptor<FieldDescriptorType>>
        extends SmallSortedMap<FieldDescriptorType, Object> {

    public FieldSortedMap(int arrayCapacity) {
        super(arrayCapacity, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void makeImmutable() {
        if (!isImmutable()) {
            for (int i = 0; i < getEntryListSize(); i++) {
                Map.Entry<FieldDescriptorType, Object> entry = getEntryAt(i);
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List<Object>) entry.getValue()));
                }
            }
            for (Map.Entry<FieldDescriptorType, Object> entry : getOverflowEntries()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List<Object>) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
