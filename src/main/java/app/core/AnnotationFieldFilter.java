/*
 * Filters a section type's fields by whether they carry any of a set of annotation types, and
 * removes each match through the base adapter's filterField. In include mode a field is filtered
 * when it has none of the listed annotations; in exclude mode it is filtered when it has one. Each
 * refresh first lets the base class rebuild its field list and then applies the filter again.
 * Changing the annotation set calls invalidate only when the set really changed.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AnnotationFieldFilter<T> extends FieldAdapterBase<T> {
    public final Set<Class<? extends Annotation>> annotations;
    public final boolean include;

    public AnnotationFieldFilter(SerializerContext adapterContext, Class<?> sectionType, Collection<Class<? extends Annotation>> annotationTypes, boolean include) {
        super(adapterContext, sectionType);
        this.include = include;
        this.annotations = new HashSet<>(annotationTypes);
        // The refresh that the base constructor triggered was skipped by the null check, so the
        // filter is first applied here, once the set is filled.
        refresh();
    }

    @Override
    public void refresh() {
        // the base constructor calls this before the annotation set exists
        if (this.annotations != null) {
            super.refresh();
            applyFilter();
        }
    }

    private void applyFilter() {
        for (AdapterField descriptor : getFields()) {
            Field entry = descriptor.getField();
            if (matchesFilter(entry)) {
                // A log line is built and written only when LogSink.enabled is set; it formats a
                // label chosen by include together with the descriptor. The field is filtered
                // whether or not anything is logged.
                if (LogSink.enabled) {
                    Object[] args = new Object[2];
                    String modeLabel;
                    if (this.include) {
                        short first = (short) (SeedSource.value() ^ 0xcd9);
                        short second = (short) (SeedSource.value() ^ 0x728b);
                        int[] labelCodes = new int["".length()];
                        CharCursor labelCursor = new CharCursor("");
                        int i = 0;
                        while (labelCursor.hasNext()) {
                            int c = labelCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(c);
                            labelCodes[i] = decoder.fromCode(decoder.toCode(c) - (first + i) + second);
                            i++;
                        }
                        modeLabel = new String(labelCodes, 0, i);
                    } else {
                        modeLabel = StringUnmasker.unmask("", (short) (MaskSource.value() ^ 0xfffff2a4));
                    }
                    args[0] = modeLabel;
                    args[1] = descriptor;
                    short key = (short) (KeySource.value() ^ 0x459f);
                    short step = (short) (KeySource.value() ^ 0x18a2);
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int i2 = 0;
                    while (formatCursor.hasNext()) {
                        int c = formatCursor.next();
                        CharDecoder decoder = CharDecoder.forChar(c);
                        int code = decoder.toCode(c);
                        short[] table = StringDecoder.table;
                        formatCodes[i2] = decoder.fromCode((table[i2 % table.length] ^ key + key + i2 * step) + code);
                        i2++;
                    }
                    String message = String.format(new String(formatCodes, 0, i2), args);
                    short tagKey = (short) (KeySource.value() ^ 0x7a0f);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int i3 = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.next();
                        CharDecoder decoder = CharDecoder.forChar(c);
                        tagCodes[i3] = decoder.fromCode(decoder.toCode(c) - (tagKey + i3));
                        i3++;
                    }
                    LogSink.debug(new String(tagCodes, 0, i3), message);
                }
                super.filterField(entry.getName());
            }
        }
    }

    private boolean matchesFilter(Field field) {
        // XOR with include decides the outcome. For example, with include true a field that has a
        // listed annotation gives true ^ true = false and is kept, while one without gives false ^
        // true = true and is filtered.
        return hasFilteredAnnotation(field) ^ this.include;
    }

    private boolean hasFilteredAnnotation(Field field) {
        // Only annotations retained at runtime are visible through reflection, and the match is on
        // the exact annotation type held in the set.
        for (Annotation annotation : field.getAnnotations()) {
            Class<? extends Annotation> annotationType = annotation.annotationType();
            if (this.annotations.contains(annotationType)) {
                return true;
            }
        }
        return false;
    }

    public boolean addAnnotation(Class<? extends Annotation> annotation) {
        // Adding is accepted only in include mode and only for a type not already present;
        // otherwise nothing changes and false is returned.
        if (!this.include || !this.annotations.add(annotation)) {
            return false;
        }
        invalidate();
        return true;
    }

    public boolean removeAnnotation(Class<? extends Annotation> annotation) {
        // Removing is the mirror case: it is accepted only in exclude mode and only for a type
        // that was in the set.
        if (this.include || !this.annotations.remove(annotation)) {
            return false;
        }
        invalidate();
        return true;
    }
}
