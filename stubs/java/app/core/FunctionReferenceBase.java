// kotlin.jvm.internal.FunctionReference (kotlin-stdlib) under the name that BoundReceiverCall (the copy of
// FunctionReferenceImpl) extends: the stdlib's function reference does all the work.
package app.core;

public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReference {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
