/*
 * Single-method contract that turns a Listener into a TaggedValue2.
 */
package app.core;

public interface Resolver {
    public TaggedValue2 resolve(Listener listener);
}
