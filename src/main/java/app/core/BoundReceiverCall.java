package app.core;

public class BoundReceiverCall extends FunctionReferenceBase {
    public BoundReceiverCall(int i, DeclarationContainer kDeclarationContainer, String str, String str2) {
        super(i, NO_RECEIVER, ((ClassBasedContainer) kDeclarationContainer).getJavaClass(), str, str2,
                !(kDeclarationContainer instanceof KotlinClass) ? 1 : 0);
    }

    public BoundReceiverCall(int i, Class cls, String str, String str2, int i2) {
        super(i, NO_RECEIVER, cls, str, str2, i2);
    }

    public BoundReceiverCall(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
