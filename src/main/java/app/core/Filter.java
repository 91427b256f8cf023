/*
 * A predicate over ChildView subtypes; subclasses implement matches.
 */
package app.core;

public abstract class Filter<T extends ChildView> {
    public abstract boolean matches(T t);
}
