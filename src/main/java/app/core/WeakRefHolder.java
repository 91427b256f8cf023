package app.core;

import java.lang.ref.WeakReference;

/**
 * Holds a weak reference to an item together with a count and a flag.
 */
public class WeakRefHolder {
    public final WeakReference<TrackedItem> reference;
    public int count;
    public boolean flag;

    public WeakRefHolder(int count, TrackedItem holder) {
        reference = new WeakReference<>(holder);
        this.count = count;
    }

    /** Returns true if the given item is non-null and is the referenced one. */
    public boolean refersTo(TrackedItem holder) {
        return holder != null && reference.get() == holder;
    }
}
