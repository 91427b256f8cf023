/*
 * Presents a read-only list view whose items are the source list's items run through the
 * converter. Size follows the source list, and nothing is cached or copied.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;

/**
 * @param <F> List item type
 * @param <T> Converted type
 */
public class ConvertingList<F, T> extends AbstractList<T> {
    public final Converter2<F, T> converter;
    public final List<F> source;

    public ConvertingList(List<F> list, Converter2<F, T> converter) {
        this.source = list;
        this.converter = converter;
    }

    @Override
    public T get(int pos) {
        // The conversion runs on every access, so reading one position twice calls the converter
        // twice.
        return this.converter.convert(this.source.get(pos));
    }

    @Override
    public int size() {
        return this.source.size();
    }
}
