/*
 * Provides a runtime instance of Retrofit's SkipCallbackExecutor annotation, plus a helper that
 * prepends it to an annotation array unless one is already present.
 */
package app.core;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class SkipCallbackAnnotation implements SkipCallbackExecutor {
    public static final SkipCallbackExecutor INSTANCE = new SkipCallbackAnnotation();

    /**
     * Returns the same array when it already contains the annotation. Otherwise it returns a new
     * array one longer, with INSTANCE first and the originals shifted by one, so two annotations
     * become three.
     */
    public static Annotation[] withSkipAnnotation(Annotation[] toAddTo) {
        if (ExceptionFactory.containsAnnotation(toAddTo, SkipCallbackExecutor.class)) {
            return toAddTo;
        }
        Annotation[] newAnnotations = new Annotation[(toAddTo.length + 1)];
        newAnnotations[0] = INSTANCE;
        System.arraycopy(toAddTo, 0, newAnnotations, 1, toAddTo.length);
        return newAnnotations;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public boolean equals(Object obj) {
        // Any SkipCallbackExecutor counts as equal, as the Annotation contract requires for a
        // member-less annotation, and that contract also makes its hashCode 0.
        return obj instanceof SkipCallbackExecutor;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // The text is two decoded pieces placed around the annotation's class name.
        return SingleKeyDecoder.decode("", (short) (KeyProviderH.value() ^ 0x62c3)) + SkipCallbackExecutor.class.getName()
                + DualKeyDecoder.decode("", (short) (KeyProviderD2.value() ^ 0x1be4), (short) (KeyProviderD2.value() ^ 0x2f70));
    }
}
