/*
 * Orders FieldDescriptor2 objects in ascending order of the value in the Tag annotation on each
 * descriptor's element.
 */
package app.core;

import java.util.Comparator;

public final class AnnotatedTagComparator implements Comparator<FieldDescriptor2> {
    @Override
    public int compare(FieldDescriptor2 o1, FieldDescriptor2 o2) {
        return o1.getElement()
                .getAnnotation(OrderedFieldAdapter.Tag.class)
                .value()
                - o2.getElement().getAnnotation(OrderedFieldAdapter.Tag.class).value();
    }
}
