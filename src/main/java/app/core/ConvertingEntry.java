/*
 * Exposes a map entry whose stored values are kept in wrapped form. Reads unwrap and writes wrap,
 * both through the converter obtained from ConvertingMap, while keys pass through unchanged.
 */
package app.core;

import java.util.Map;

public class ConvertingEntry implements Map.Entry {
    public final ConvertingMap converter;
    public final Map.Entry entry;

    public ConvertingEntry(ConvertingMap converter, Map.Entry entry) {
        this.converter = converter;
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        return ConvertingMap.converterOf(this.converter).unwrap(this.entry.getValue());
    }

    @Override
    public Object setValue(Object value) {
        Object prev = this.entry.setValue(ConvertingMap.converterOf(this.converter).wrap(value));
        // A null previous value is returned as null without going through unwrap.
        return prev == null ? null : ConvertingMap.converterOf(this.converter).unwrap(prev);
    }
}
