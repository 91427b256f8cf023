// kotlin.jvm.internal.MutablePropertyReference0 (kotlin-stdlib) under the name that MutablePropertyRef (the copy of
// MutablePropertyReference0Impl) extends: the stdlib's property reference does all the work.
package app.core;

public abstract class MutablePropertyBase extends kotlin.jvm.internal.MutablePropertyReference0 {
    public MutablePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
