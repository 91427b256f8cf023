/*
 * Builds function references on FunctionReferenceBase in three ways, passing NO_RECEIVER as the
 * receiver unless a receiver object is given explicitly.
 */
package app.core;

public class BoundReceiverCall extends FunctionReferenceBase {
    public BoundReceiverCall(int i, kotlin.reflect.KDeclarationContainer kDeclarationContainer, String str, String str2) {
        // The container must be a ClassBasedDeclarationContainer or the cast throws. The final
        // flag is 1 when the container is not a KClass and 0 when it is.
        super(i, NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kDeclarationContainer).getJClass(), str, str2,
                !(kDeclarationContainer instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    public BoundReceiverCall(int i, Class cls, String str, String str2, int i2) {
        super(i, NO_RECEIVER, cls, str, str2, i2);
    }

    public BoundReceiverCall(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
